/*
 * Event pairing one integer value with a string tag, both public and reassignable.
 */
package com.evrodex.genius.street.agent.xyp_event;

public class MsgEvnet {

    public int data;
    public String tag;


    public MsgEvnet(int data, String tag) {
        this.data = data;
        this.tag = tag;

    }
}
