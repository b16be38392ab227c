package ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.base.BaseActivity;

/**
 * Base for screens that show ads. It holds the interstitial pacing shared by the whole process and
 * the one mechanism that shows interstitials and feed ads.
 */
public abstract class AdActivity extends BaseActivity {
    /**
     * When the latest interstitial was asked for.
     */
    public static long adStartTime;
    /**
     * When the latest interstitial was shown.
     */
    public static long adLoadTime;
    /**
     * False while an interstitial request is in flight.
     */
    public static boolean adReady = true;
    /**
     * Least time between two interstitials, in milliseconds.
     */
    public static long adDelay;

    @Override
    protected void initView() {
        initViews();
    }

    protected void initViews() {
    }

    /**
     * Runs when the user comes back from the system permission screen.
     */
    protected void onPermissionCheck() {
    }

    @Override
    protected void onSystemPermissionBack() {
        onPermissionCheck();
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showTip(String msg) {
        showToast(msg);
    }

    private static boolean adsAllowed() {
        return !AdConfig.closeAd && AdConfig.showAd && AdSdkHelper.isReady();
    }

    /**
     * Asks the SDK for an interstitial when the config and the pacing let one show. Whatever the
     * outcome, then runs once: at once when no ad is asked for, else after a failed load or when
     * the shown ad closes.
     */
    public static void showInterstitial(Activity activity, Runnable then) {
        if (!adsAllowed() || !adReady || System.currentTimeMillis() - adLoadTime < adDelay) {
            then.run();
            return;
        }
        adReady = false;
        adStartTime = System.currentTimeMillis();
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getInterstitialCodeId())
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        AdSdkHelper.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        adReady = true;
                        then.run();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        adReady = true;
                        adLoadTime = System.currentTimeMillis();
                        ad.setFullScreenVideoAdInteractionListener(then::run);
                        ad.showFullScreenVideoAd(activity);
                    }
                });
    }

    /**
     * Loads a feed ad into the container when the config lets ads show.
     */
    public static void loadFeed(Activity activity, FrameLayout container) {
        container.removeAllViews();
        if (!adsAllowed()) {
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFeedCodeId())
                .setExpressViewAcceptedSize(ScreenUtil.getDpWidth(activity), 0)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        AdSdkHelper.getAdManager().createAdNative(activity).loadNativeExpressAd(slot,
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        container.removeAllViews();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (!ads.isEmpty()) {
                            container.addView(ads.get(0).getExpressAdView());
                            ads.get(0).render();
                        }
                    }
                });
    }
}
