/*
 * Shows a titled page of text with a back button that finishes the activity. initView fills the
 * top bar from getPageTitle and the text view from getPageText, so a subclass changes the page by
 * overriding those two methods.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.base.BaseActivity;

/**
 * 备案信息: a page of plain text under a title; the other text pages extend it.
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
        topBar.setTitle(getPageTitle());
        TextView content = findViewById(R.id.tv_content);
        content.setText(getPageText());
    }

    protected String getPageTitle() {
        return "备案信息";
    }

    protected String getPageText() {
        // The ICP note and the filing number are joined by one newline, so they show as two lines.
        return getString(R.string.icp_info) + "\n" + getString(R.string.filing_number);
    }
}
