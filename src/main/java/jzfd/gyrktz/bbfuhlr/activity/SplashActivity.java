/*
 * Runs the launch sequence: it fetches a remote configuration, writes the answer into the static
 * flags on AdConfig and AdActivity, then starts the ad SDK and either shows a splash ad or opens
 * MainActivity. Control goes from initView to one of the two config requests, then proceedToAd,
 * then initAdSdk after a 500 ms delay, then loadSplashAd2. The ad callbacks, SDK failure and the
 * ads-off case all end in goToMainActivity. Both config requests retry on error through the shared
 * retryCount, then move on with whatever flags are already set.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import j.f.i.p;
import j.f.i.r;

import java.util.Map;

import jzfd.gyrktz.bbfuhlr.MainActivity;
import jzfd.gyrktz.bbfuhlr.R;
import ads.AdActivity;
import ads.AdConfig;
import ads.AdSdkHelper;
import ads.ScreenUtil;
import jzfd.gyrktz.bbfuhlr.base.BaseActivity;
import jzfd.gyrktz.bbfuhlr.entity.AdConfigModel;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
    /**
     * Receives the rendered splash ad; it is made visible only when an ad renders.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Attempt counter for whichever config request runs. It starts at 1, so with the > 2 check
     * errors at counts 1 and 2 retry and the error at count 3 moves on, giving three attempts in
     * all.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // When an existing task is only brought to the front, this new splash instance closes at
        // once instead of running a second launch sequence.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the shared ad timing state on each fresh launch and sets adReady before any
        // config arrives.
        AdActivity.adStartTime = 0L;
        AdActivity.adLoadTime = 0L;
        AdActivity.adReady = true;
        // An app id other than "1" together with a non-empty splash slot id selects the config
        // keyed by app id. Otherwise the config is fetched by package name, which also fills in
        // the app name and the per-store values.
        if (!"1".equals(AdConfig.getAppId()) && !TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            //开始请求广告配置
            Log.i("广告TAG", "开始InitAdConfig");
            requestAdConfig();
        } else {
            requestAppConfig();
        }
    }

    @Override
    public void finish() {
        // Passing 0, 0 turns off the exit transition, so the splash disappears without animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 进入主界面
     */
    private void goToMainActivity() {
        Log.d("广告TAG", "goToMainActivity-:");
        // MainActivity is started before finish, and the ad view is taken out of the container
        // before the splash closes.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 请求广告请求参数配置
     */
    private void requestAdConfig() {
        // Sends the queried app id to analytics on every attempt, retries included, since a retry
        // calls this method again.
        MobclickAgent.onEvent(SplashActivity.this,"hou_tai","Appid"+AdConfig.getAppId());
        r request = p.n("api/queryConfigByKey");
        request.d("key", AdConfig.getAppId());
        // The observer receives the config as an AdConfigModel; onNext applies it and onError
        // retries.
        request.b(AdConfigModel.class).<AdConfigModel>g(h_2.c(this)).a(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(AdConfigModel adConfigModel) {
                Log.i("广告TAG", "http--" + adConfigModel.toString());
                int code = adConfigModel.getCode();
                // Only a 200 code with a non-null obj map updates adMode, adDelay and showAd. In
                // the other cases closeAd is assigned straight from getCloseAd, which can also
                // clear it, and the other flags keep their earlier values.
                if (code == 200) {
                    Map<String, String> params = adConfigModel.getObj();
                    if (params != null) {
                        // Ads are switched off when status is "0" and the entry keyed by the
                        // umeng_version string equals "1.0.2" ignoring case; both must hold.
                        if ("0".equals(params.get("status"))
                                && "1.0.2".equalsIgnoreCase(params.get(getString(R.string.umeng_version)))) {
                            AdConfig.closeAd = true;
                        }
                        // Within this branch closeAd is only ever set to true, never reset, so an
                        // earlier true survives.
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        }
                        // adMode starts from getVacation and is replaced only by an adMode entry
                        // of "1" to "5". For example, vacation 2 with adMode "7" or missing stays
                        // 2, while "3" gives 3.
                        AdConfig.adMode = adConfigModel.getVacation();
                        String adMode = params.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.adMode = 5;
                        }
                        // adDelay arrives in minutes and is stored in milliseconds: "5" becomes 5
                        // * 60 * 1000 = 300000. A non-numeric value is printed and the previous
                        // AdActivity.adDelay stays.
                        String adDelayStr = params.get("adDelay");
                        if (!TextUtils.isEmpty(adDelayStr)) {
                            try {
                                int adDelay = Integer.parseInt(adDelayStr);
                                AdActivity.adDelay = adDelay * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // showAd turns false only when a non-empty zol entry or adMode 3 comes
                        // together with isChannelValid(). Any other combination here sets it true.
                        if ((!TextUtils.isEmpty(params.get("zol"))) || AdConfig.adMode == 3) {
                            if (AdConfig.isChannelValid()) {
                                AdConfig.showAd = false;
                            } else {
                                AdConfig.showAd = true;
                            }
                        } else {
                            AdConfig.showAd = true;
                        }
                    } else {
                        AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                }
                // Runs for every response whatever its code, so a received reply always moves the
                // launch on to the ad step.
                proceedToAd();
            }

            @Override
            public void onError(Throwable e) {
                // After the third failed attempt the flow continues with the flags as they stand
                // instead of stopping the launch.
                if (retryCount > 2) {
                    proceedToAd();
                } else {
                    retryCount++;
                    requestAdConfig();
                }
            }
        });
    }

    private void initUmengSdk() {
        // Called only from the closeAd-false path of initAdSdk. Umeng is started, automatic page
        // collection is turned on and a start event is recorded.
        UMConfigure.init(SplashActivity.this, AdConfig.umengAppKey, getString(R.string.umeng_version), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.onEvent(SplashActivity.this, "start_app");
    }


    /**
     * 初始化广告SDK
     */
    private void initAdSdk() {
        // When closeAd is true, both Umeng and the ad SDK are skipped and the main screen opens at
        // once.
        if (!AdConfig.closeAd) {
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            //初始化广告SDK
            AdSdkHelper.init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AdConfig.showAd) {
                        //初始化成功，加载开屏广告
                        loadSplashAd2();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        });
                    }
                }

                @Override
                public void fail(int code, String message) {
                    Log.i("广告TAG", "初始化失败");
                    // A failed init also records closeAd = true in the shared config before the
                    // main screen opens.
                    AdConfig.closeAd = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                        }
                    });
                }
            });

        } else {
            goToMainActivity();
        }
    }

    /**
     * 展示开屏广告
     */
    private void loadSplashAd2() {
        if (!AdSdkHelper.isReady()) {
            return;
        }
        Log.i("广告TAG", "开始加载广告"+AdConfig.getSplashCodeId());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Pixel sizes go to setImageAcceptedSize and dp sizes to setExpressViewAcceptedSize, so
        // each format gets the full screen in its own unit. dpHeight is derived from the pixel
        // height hy. The load request below waits at most 5000 ms, which is the last argument of
        // loadSplashAd.
        int wx = ScreenUtil.getScreenWidth(this);
        int hy = ScreenUtil.getScreenHeight(this);
        float dpWidth = ScreenUtil.getDpWidth(this);
        float dpHeight = ScreenUtil.getDpHeight(this, hy);
        Log.d("广告TAG", "loadSplashAd--" + dpWidth + "--" + dpHeight + "--" + wx + "--" + hy);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(dpWidth, dpHeight)
                .setImageAcceptedSize(wx, hy)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // Records the slot id and both requested sizes as one analytics event before the request.
        MobclickAgent.onEvent(SplashActivity.this, "start_load_splash", "广告位:"+AdConfig.getSplashCodeId()+"_模块渲染尺寸："+dpWidth+"*"+dpHeight+"-Image尺寸"+wx+"*"+hy);
        //创建TTAdNative对象，请求开屏广告，超时5000毫秒
        AdSdkHelper.getAdManager().createAdNative(SplashActivity.this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // The ad is shown here on render success, not in onSplashLoadSuccess. The
                // container is made visible, the ad view is attached, then the listener whose
                // close callback ends the splash is set.
                if (ad == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                //把开屏广告展示到容器中
                ad.showSplashView(mSplashContainer);
                //设置SplashView的交互监听器
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_success");
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_click");
                        Log.d("广告TAG", "onAdClicked");
                    }

                    // After a successful show, closing the ad with any close type is what leaves
                    // the splash.
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_close", "关闭类型:" + closeType);
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Load success only records the interaction type; display waits for render
                // success.
                MobclickAgent.onEvent(SplashActivity.this, "splash_load_success", "交互类型："+ad.getInteractionType());
            }

            // Load or render failure goes straight to the main screen, so a failed ad does not
            // keep the user on the splash.
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                MobclickAgent.onEvent(SplashActivity.this, "splash_load_fail", AdConfig.getSplashCodeId() + "-" + error.getMsg());
                Log.d("广告TAG", "onSplashLoadFail--" + error.getCode() + "--" + error.getMsg());
                goToMainActivity();
            }
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                MobclickAgent.onEvent(SplashActivity.this, "render_fail", error.getCode() + ":" + error.getMsg());
                Log.d("广告TAG", "csjAdError-:"+error.getCode()+"---"+error.getMsg());
                goToMainActivity();
            }

        }, 5000);
    }

    /**
     * 按包名请求应用配置
     */
    private void requestAppConfig() {
        // Same flow as requestAdConfig, but keyed by the fixed package name, with no analytics
        // event and no status check. It also copies appName and the huawei, vivo, xiaomi, oppo and
        // three entries into AdConfig; each setter gets null when its key is absent.
        r request = p.n("api/queryConfigByKey");
        request.d("key", "jzfd.gyrktz.bbfuhlr");
        request.b(AdConfigModel.class).<AdConfigModel>g(h_2.c(this)).a(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(AdConfigModel adConfigModel) {
                int code = adConfigModel.getCode();
                if (code == 200) {
                    Map<String, String> params = adConfigModel.getObj();
                    if (params != null) {
                        AdConfig.setAppName(params.get("appName"));
                        AdConfig.setHuawei(params.get("huawei"));
                        AdConfig.setVivo(params.get("vivo"));
                        AdConfig.setXiaomi(params.get("xiaomi"));
                        AdConfig.setOppo(params.get("oppo"));
                        AdConfig.setThree(params.get("three"));
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        }
                        // adMode, adDelay and showAd follow the same rules as in requestAdConfig.
                        AdConfig.adMode = adConfigModel.getVacation();
                        String adMode = params.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.adMode = 5;
                        }
                        String adDelayStr = params.get("adDelay");
                        if (!TextUtils.isEmpty(adDelayStr)) {
                            try {
                                int adDelay = Integer.parseInt(adDelayStr);
                                AdActivity.adDelay = adDelay * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        if ((!TextUtils.isEmpty(params.get("zol"))) || AdConfig.adMode == 3) {
                            if (AdConfig.isChannelValid()) {
                                AdConfig.showAd = false;
                            } else {
                                AdConfig.showAd = true;
                            }
                        } else {
                            AdConfig.showAd = true;
                        }
                    } else {
                        AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                }
                proceedToAd();
            }

            @Override
            public void onError(Throwable e) {
                // Shares retryCount with requestAdConfig; only one of the two runs per launch, so
                // the count is not split between them.
                if (retryCount > 2) {
                    proceedToAd();
                } else {
                    retryCount++;
                    requestAppConfig();
                }
            }
        });
    }

    private void proceedToAd() {
        Log.i("广告TAG", "showMain--" + AdConfig.closeAd);
        // An empty splash slot id forces closeAd to true, so initAdSdk skips the SDK whatever the
        // server config said.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.closeAd = true;
        }
        // initAdSdk runs 500 ms later on the looper of the thread that creates this Handler.
        new Handler().postDelayed(() -> initAdSdk(), 500L);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //设置无title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features and fullscreen flags are set before super.onCreate because a window
        // feature must be requested before any content is added.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so Umeng can track sessions on this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
