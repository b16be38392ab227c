package jzfd.gyrktz.bbfuhlr.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 备案号: the filing page, showing the number it is given.
 */
public class ProviderActivity extends IcpActivity {

    public static void start(Context context, String number) {
        Intent intent = new Intent(context, ProviderActivity.class);
        intent.putExtra("number", number);
        context.startActivity(intent);
    }

    @Override
    protected String getPageText() {
        return getIntent().getStringExtra("number");
    }
}
