/*
 * Stand-in for Umeng analytics (an analytics service). The served com.umeng.umsdk:common jar cannot
 * run on a JVM: its classes carry no stack map frames, so the verifier refuses them. This one
 * writes each event to the log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String event) {
        Log.i("MobclickAgent", event);
    }

    public static void onEvent(Context context, String event, String label) {
        Log.i("MobclickAgent", event + ": " + label);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
