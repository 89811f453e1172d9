// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMSDKListener): only the members the
// app calls.
package com.tencent.imsdk.v2;

/**
 * Connection events of the IM service.
 */
public abstract class V2TIMSDKListener {

    /** The same user logged in elsewhere; this login has ended. */
    public void onKickedOffline() {
    }
}
