/*
 * Toggles the personalised-ad setting kept by AdSdkHelper. initView shows the current value; each
 * viewClick flips the stored flag and redraws the switch image from the new value.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.view.View;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ads.AdSdkHelper;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.base.BaseActivity;

/**
 * 个性化推荐: one switch for personalised ads.
 */
public class SetPersonalizedActivity extends BaseActivity {
    QMUITopBarLayout topBar;
    ImageView qibPersonalizedAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personalized;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个性化推荐");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        showSwitch(AdSdkHelper.isNoticeOpen());
    }

    public void viewClick(View view) {
        // The new value comes from the stored flag, not from the image, so the switch always shows
        // what AdSdkHelper holds.
        boolean open = !AdSdkHelper.isNoticeOpen();
        AdSdkHelper.setNoticeOpen(open);
        showSwitch(open);
    }

    private void showSwitch(boolean open) {
        qibPersonalizedAd.setImageResource(open ? R.mipmap.switch_on : R.mipmap.switch_off);
    }
}
