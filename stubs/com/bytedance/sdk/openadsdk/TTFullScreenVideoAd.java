/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): init and start succeed, and every ad
 * load answers "no ad" through its error callback, on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    interface AdInteractionListener {
        void onAdClose();
    }

    void setFullScreenVideoAdInteractionListener(AdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);
}
