package jzfd.gyrktz.bbfuhlr.activity;

import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.base.BaseActivity;

/**
 * 备案信息
 */
public class IcpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_page;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("备案信息");
        TextView content = findViewById(R.id.tv_content);
        content.setText(getFilingText());
    }

    protected String getFilingText() {
        return getString(R.string.icp_info) + "\n" + getString(R.string.filing_number);
    }
}
