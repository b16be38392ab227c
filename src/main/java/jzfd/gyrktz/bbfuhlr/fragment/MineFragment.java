/*
 * Shows a page with a feed ad and a row that displays a provider number read from a string
 * resource; the row is hidden when that string is empty. Taps on four rows go through viewClick to
 * the privacy or service terms, the provider page with the stored number, or the feedback screen.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.App;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.activity.AdviceActivity;
import jzfd.gyrktz.bbfuhlr.activity.PrivacyActivity;
import jzfd.gyrktz.bbfuhlr.activity.ProviderActivity;
import ads.AdFragment;

public class MineFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.tv_provider)
    TextView tvProvider;
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;

    private String providerNumber = "";

    @Override
    protected int getLayoutId() {
        return 2131427428;
    }

    @Override
    protected void initView() {
        // Reads the value through the application context. An empty result hides the row;
        // otherwise the row is shown with the text.
        providerNumber = App.getContext().getString(2131689681);
        if (TextUtils.isEmpty(providerNumber)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(providerNumber);
        }
        loadFeedAd(flFeed);
    }

    @OnClick({R.id.tv_provider, R.id.tv_feedback, R.id.tv_privacy, R.id.tv_service})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_privacy:
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.tv_service:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.tv_provider:
                // Guards against an empty number by showing a toast and returning without opening
                // ProviderActivity. initView already hides the row in that case, so this check is
                // a fallback.
                if (TextUtils.isEmpty(providerNumber)) {
                    showToast("备案号为空");
                    return;
                }
                ProviderActivity.start(context, providerNumber);
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(activity, AdviceActivity.class));
                break;
        }
    }

}
