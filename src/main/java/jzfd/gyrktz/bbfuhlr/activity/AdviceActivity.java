/*
 * Collects feedback. Five text views act as a single-choice category picker whose only state is
 * each view's selected flag, and a submit button checks the description and contact fields. Clicks
 * reach onViewClick through the listeners that ButterKnife.bind installs in onCreate. Submitting
 * with both fields blank only shows a warning; otherwise a confirmation toast appears and the
 * screen closes.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;
import ads.AdActivity;

/**
 * 意见反馈页面
 */
public class AdviceActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rb_advice_check)
    TextView rbAdviceCheck;
    @BindView(R.id.rb_question_check)
    TextView rbQuestionCheck;
    @BindView(R.id.rb_question_check3)
    TextView rbQuestionCheck3;
    @BindView(R.id.rb_question_check4)
    TextView rbQuestionCheck4;
    @BindView(R.id.rb_question_check5)
    TextView rbQuestionCheck5;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.edit_phone)
    EditText editPhone;


    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return 2131427357;
    }

    @Override
    protected void initView() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind runs AdviceActivity_ViewBinding against this activity, which fills every @BindView
        // field and routes the six clickable ids to onViewClick; without it the fields stay null
        // and taps on the category views do nothing.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_submit, R.id.rb_advice_check, R.id.rb_question_check,
            R.id.rb_question_check3, R.id.rb_question_check4, R.id.rb_question_check5})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String des = editDes.getText().toString();
                String contact = editPhone.getText().toString();
                // Rejection needs both fields blank after trimming, and one filled field is enough
                // to pass: description "  " with contact "123" is accepted, while "  " with "" is
                // refused.
                if (des.trim().isEmpty() && contact.trim().isEmpty()) {
                    Toast.makeText(activity, "未输入反馈建议及联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "反馈已提交", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            // Each category case selects its own view and clears the other four, so at most one of
            // the five is selected at any time; before the first tap none is.
            case R.id.rb_advice_check:
                rbAdviceCheck.setSelected(true);
                rbQuestionCheck.setSelected(false);
                rbQuestionCheck3.setSelected(false);
                rbQuestionCheck4.setSelected(false);
                rbQuestionCheck5.setSelected(false);
                break;
            case R.id.rb_question_check:
                rbQuestionCheck.setSelected(true);
                rbAdviceCheck.setSelected(false);
                rbQuestionCheck3.setSelected(false);
                rbQuestionCheck4.setSelected(false);
                rbQuestionCheck5.setSelected(false);
                break;
            case R.id.rb_question_check3:
                rbQuestionCheck3.setSelected(true);
                rbQuestionCheck.setSelected(false);
                rbAdviceCheck.setSelected(false);
                rbQuestionCheck4.setSelected(false);
                rbQuestionCheck5.setSelected(false);
                break;
            case R.id.rb_question_check4:
                rbQuestionCheck4.setSelected(true);
                rbQuestionCheck3.setSelected(false);
                rbQuestionCheck.setSelected(false);
                rbAdviceCheck.setSelected(false);
                rbQuestionCheck5.setSelected(false);
                break;
            // Same exclusive pattern as the cases above, with the clears written before the set;
            // the end state is identical.
            case R.id.rb_question_check5:
                rbQuestionCheck4.setSelected(false);
                rbQuestionCheck3.setSelected(false);
                rbQuestionCheck.setSelected(false);
                rbAdviceCheck.setSelected(false);
                rbQuestionCheck5.setSelected(true);
                break;
        }
    }
}
