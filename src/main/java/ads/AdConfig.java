package ads;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import jzfd.gyrktz.bbfuhlr.App;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.entity.ChannelIdConfig;

/**
 * Ad settings: the slot ids from resources, and the switches that the config requests set.
 */
public class AdConfig {
    public static boolean closeAd = false;
    public static boolean showAd = true;
    public static int adMode = 0;
    public static String umengAppKey = App.getAppContext().getString(R.string.umeng_app_key);

    private static String appName;
    /**
     * Per-channel values of the app config, keyed by the ids of ChannelIdConfig.
     */
    private static final Map<Integer, String> channelVersions = new HashMap<>();

    public static String getAppId() {
        return App.getAppContext().getString(R.string.ad_app_id);
    }

    public static String getSplashCodeId() {
        return App.getAppContext().getString(R.string.ad_splash_code_id);
    }

    public static String getInterstitialCodeId() {
        return App.getAppContext().getString(R.string.ad_interstitial_code_id);
    }

    public static String getFeedCodeId() {
        return App.getAppContext().getString(R.string.ad_feed_code_id);
    }

    public static void setAppName(String name) {
        appName = name;
    }

    public static void setHuawei(String version) {
        channelVersions.put(8, version);
    }

    public static void setVivo(String version) {
        channelVersions.put(9, version);
    }

    public static void setXiaomi(String version) {
        channelVersions.put(11, version);
    }

    public static void setOppo(String version) {
        channelVersions.put(12, version);
    }

    public static void setThree(String version) {
        channelVersions.put(15, version);
    }

    /**
     * True when the config names this build's version for the app's channel, as the ad config
     * does for a channel whose version is under review.
     */
    public static boolean isChannelValid() {
        Integer channel = ChannelIdConfig.getValue();
        if (channel == null) {
            return false;
        }
        try {
            String version = App.getAppContext().getPackageManager()
                    .getPackageInfo(App.getAppContext().getPackageName(), 0).versionName;
            return version != null && version.equalsIgnoreCase(channelVersions.get(channel));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
