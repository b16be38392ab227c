/*
 * Shows a settings page whose five rows are routed through viewClick to the personalization,
 * about, privacy and feedback screens, or to a text share. shareText builds a plain-text send
 * intent and starts it through a chooser titled with the app name. initView performs no setup.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.activity.AboutActivity;
import jzfd.gyrktz.bbfuhlr.activity.AdviceActivity;
import jzfd.gyrktz.bbfuhlr.activity.PrivacyActivity;
import jzfd.gyrktz.bbfuhlr.activity.SetPersonalizedActivity;
import ads.AdFragment;

import org.litepal.R;

public class SetFragment extends AdFragment {

    /**
     * The imported R is org.litepal.R, so this app's ids are written with the full package, while
     * app_name is resolved through the imported class.
     */
    @BindView(jzfd.gyrktz.bbfuhlr.R.id.top_bar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return 2131427431;
    }

    @Override
    protected void initView() {
    }

    @OnClick({jzfd.gyrktz.bbfuhlr.R.id.tv_feedbck, jzfd.gyrktz.bbfuhlr.R.id.tv_about, jzfd.gyrktz.bbfuhlr.R.id.tv_share, jzfd.gyrktz.bbfuhlr.R.id.tv_personalized, jzfd.gyrktz.bbfuhlr.R.id.tv_privacy})
    public void viewClick(View v) {
        switch (v.getId()) {
            case jzfd.gyrktz.bbfuhlr.R.id.tv_personalized:
                startActivity(new Intent(activity, SetPersonalizedActivity.class));
                break;
            case jzfd.gyrktz.bbfuhlr.R.id.tv_about:
                startActivity(new Intent(activity, AboutActivity.class));
                break;
            case jzfd.gyrktz.bbfuhlr.R.id.tv_share:
                // Builds the message from fixed text with the app name in the middle, then passes
                // it to shareText with the host activity.
                shareText(activity, "这么有趣的APP,赶快搜索" + activity.getString(R.string.app_name) + "来下载体验下吧!");
                break;
            case jzfd.gyrktz.bbfuhlr.R.id.tv_privacy:
                // Opens the same privacy screen as MineFragment, with argument 0.
                PrivacyActivity.start(activity, 0);
                break;
            case jzfd.gyrktz.bbfuhlr.R.id.tv_feedbck:
                startActivity(new Intent(activity, AdviceActivity.class));
                break;
        }
    }

    /**
     * Static so that any Context can call it. It wraps a plain-text ACTION_SEND intent in a
     * chooser, so the user picks the app that receives the text.
     */
    public static void shareText(Context context, String shareData) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareData);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }


}
