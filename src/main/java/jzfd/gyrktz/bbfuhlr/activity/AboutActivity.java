/*
 * Shows a static about screen: initView titles the top bar, adds a back button that finishes the
 * activity and fills the version label, while onClick routes taps on four text views to other
 * screens. Both tv and tv_beian open IcpActivity, and the remaining two entries open
 * PrivacyActivity with different int arguments.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.base.BaseActivity;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return 2131427356;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们").setTextColor(Color.BLACK);
        // QMUI takes the icon resource first and the button's view id second; tapping the button
        // calls onBackClick, which only finishes the activity.
        topBar.addLeftImageButton(2131492946, 2131231386).setOnClickListener(this::onBackClick);
        version.setText("V1.0.2");
    }

    /**
     * The listeners for these ids are installed by AboutActivity_ViewBinding, which forwards each
     * debounced tap here; the switch picks the target by the clicked view's id.
     */
    @OnClick({R.id.tv, R.id.tv_pravicy, R.id.tv_duty, R.id.tv_beian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv:
                startActivity(new Intent(context, IcpActivity.class));
                break;
            case R.id.tv_pravicy:
                // 0 and 1 are the only values passed to PrivacyActivity.start from here;
                // PrivacyActivity decides which page each one selects.
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.tv_duty:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.tv_beian:
                startActivity(new Intent(context, IcpActivity.class));
                break;
        }
    }
}
