// Stand-in for UMeng push (com.umeng.message.entity.UMessage): only the members the app and the
// handlers use.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message.
 */
public class UMessage {

    /** "notification" (shown in the status bar) or "custom" (handed to the app). */
    public String display_type = "notification";
    public String title;
    public String text;
    public String ticker;
    /** The payload of a custom message / custom click action. */
    public String custom;
    /** What a click does: "go_app", "go_url", "go_activity" or "go_custom". */
    public String after_open = "go_app";
    /** For "go_url". */
    public String url;
    /** For "go_activity": the activity's class name. */
    public String activity;
    /** Key-value pairs sent with the message. */
    public Map<String, String> extra = new HashMap<>();
}
