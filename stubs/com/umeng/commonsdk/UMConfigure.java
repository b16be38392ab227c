/*
 * Stand-in for Umeng analytics (an analytics service). The served com.umeng.umsdk:common jar cannot
 * run on a JVM: its classes carry no stack map frames, so the verifier refuses them. This one
 * records the set-up in the log.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + appKey + " channel " + channel);
    }
}
