/*
 * Wraps the ad SDK's start-up behind static calls. init runs TTAdSdk.init at most once per
 * process, guarded by the initialized flag, then starts the SDK and passes its result to an
 * optional callback. The start-up config carries a personalised-ads switch read from the ADNotice
 * preferences. setNoticeOpen stores a new value there and also sends it to the SDK, which keeps
 * the two in step.
 */
package ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import jzfd.gyrktz.bbfuhlr.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkHelper {
    /**
     * Set right after TTAdSdk.init is called and never cleared, so later init calls skip straight
     * to starting.
     */
    private static boolean initialized = false;

    /**
     * isNoticeOpen is read at this moment, so a choice stored earlier is applied from the first
     * init.
     */
    private static TTAdConfig createConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType()
                .data(buildAdConfigJson(isNoticeOpen()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();

    }

    private static void initSdk(@Nullable TTAdSdk.Callback listener) {
        if (!initialized) {
            TTAdSdk.init(App.getAppContext(), createConfig());
            initialized = true;
        }
        // Runs on every init call, not just the first, so calling init again still ends in a
        // callback.
        startSdk(listener);
    }

    private static void startSdk(@Nullable TTAdSdk.Callback listener) {
        // Once ready, success fires at once on the calling thread and the SDK is not started
        // again.
        if (isReady()) {
            if (listener != null) {
                listener.success();
            }
            return;
        }
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                if (listener != null) {
                    listener.fail(code, msg);
                }
            }

            @Override
            public void success() {
                if (listener != null) {
                    listener.success();
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * For true this gives [{"name":"personal_ads_type","value":"1"}] and for false a value of "0";
     * if building fails, an empty string comes back.
     */
    private static String buildAdConfigJson(boolean isOpenForConfig) {
        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("name", "personal_ads_type");
            object.put("value", isOpenForConfig ? "1" : "0");
            array.put(object);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isNoticeOpen() {
        // When nothing has been stored yet, the default is true, so personalised ads start
        // switched on.
        return App.getAppContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }

    public static void init(@Nullable TTAdSdk.Callback listener) {
        AdSdkHelper.initSdk(listener);
    }

    public static boolean isReady() {
        return AdSdkHelper.initialized && TTAdSdk.isSdkReady();
    }

    public static void setNoticeOpen(boolean open) {
        App.getAppContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit().putBoolean("isOpen", open).apply();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildAdConfigJson(open))
                .build());
    }
}
