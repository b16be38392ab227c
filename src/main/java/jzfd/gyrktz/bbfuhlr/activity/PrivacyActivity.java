/*
 * Reuses the text page of IcpActivity and picks its title and text resource from the int "type"
 * extra that start puts in.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.content.Context;
import android.content.Intent;

import jzfd.gyrktz.bbfuhlr.R;

/**
 * 隐私政策(0)与用户协议(1)
 */
public class PrivacyActivity extends IcpActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private boolean isService() {
        // A missing extra reads as 0, so the page falls back to the privacy policy; any value
        // other than 1 does the same.
        return getIntent().getIntExtra("type", 0) == 1;
    }

    @Override
    protected String getPageTitle() {
        return isService() ? "用户协议" : "隐私政策";
    }

    @Override
    protected String getPageText() {
        return getString(isService() ? R.string.service_agreement : R.string.privacy_policy);
    }
}
