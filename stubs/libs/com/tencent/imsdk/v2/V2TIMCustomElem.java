// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMCustomElem): only the members the
// app calls.
package com.tencent.imsdk.v2;

/**
 * The payload of a custom message.
 */
public class V2TIMCustomElem {

    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
