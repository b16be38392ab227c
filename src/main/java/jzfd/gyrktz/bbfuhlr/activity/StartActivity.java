/*
 * Launch entry point: it shows the privacy dialog, then moves on to SplashActivity once the user
 * agrees, or closes if they cancel.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.content.Intent;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.base.BaseActivity;
import jzfd.gyrktz.bbfuhlr.view.PrivacyDialog;

/**
 * 入口
 */
public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        boolean dialogShown = PrivacyDialog.show(this, new PrivacyDialog.Callback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onAgree() {
                startActivity(new Intent(activity, SplashActivity.class));
                finish();
            }
        });
        // When show returns false, the splash opens right away instead of waiting on a dialog
        // callback.
        if (!dialogShown) {
            startActivity(new Intent(StartActivity.this, SplashActivity.class));
            finish();
        }
    }

}
