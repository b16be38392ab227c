package jzfd.gyrktz.bbfuhlr.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.base.BaseActivity;

/**
 * 隐私政策(0)与用户协议(1)
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_page;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        boolean service = getIntent().getIntExtra("type", 0) == 1;
        topBar.setTitle(service ? "用户协议" : "隐私政策");
        TextView content = findViewById(R.id.tv_content);
        content.setText(service ? R.string.service_agreement : R.string.privacy_policy);
    }
}
