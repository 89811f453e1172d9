// Stand-in for UMeng push (com.umeng.message.UTrack): only the members the app calls.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

/**
 * Reports push statistics (to the log: there is no UMeng service).
 */
public class UTrack {

    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage msg) {
        Log.i("UTrack", "message click: " + msg.title + " / " + msg.custom);
    }
}
