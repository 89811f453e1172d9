// Stand-in for the TUIChat module's R class (com.tencent.qcloud.tuikit.tuichat.R): the resource
// ids the app's tuichat classes use, taken from the app's R (the strings live in src/main/res).
package com.tencent.qcloud.tuikit.tuichat;

public final class R {

    public static final class string {
        public static final int no_support_msg = com.evrodex.genius.street.agent.R.string.no_support_msg;
    }
}
