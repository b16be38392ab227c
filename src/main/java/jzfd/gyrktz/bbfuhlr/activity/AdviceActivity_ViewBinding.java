/*
 * Binds AdviceActivity's views. The constructor resolves the top bar and both edit fields as plain
 * fields, then finds each of the five category views once, stores it cast to TextView and attaches
 * a debouncing listener that forwards to onViewClick. The submit button gets the same listener but
 * no field. Every lookup is required, so a layout missing any of these nine ids makes construction
 * throw rather than leave a null field.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;

public class AdviceActivity_ViewBinding implements Unbinder {

    @UiThread
    public AdviceActivity_ViewBinding(final AdviceActivity adviceActivity, View source) {
        // These three views have no click handling, so each is fetched and typed in a single call.
        adviceActivity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        adviceActivity.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
        adviceActivity.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);

        // The description strings name both the field and the method, so an error for a missing
        // view says which binding needed it.
        View view = Utils.findRequiredView(source, R.id.rb_advice_check, "field 'rbAdviceCheck' and method 'onViewClick'");
        adviceActivity.rbAdviceCheck = Utils.castView(view, R.id.rb_advice_check, "field 'rbAdviceCheck'", TextView.class);
        // DebouncingOnClickListener collapses taps that arrive in quick succession on any bound
        // view, so a fast double tap on a category or on submit calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                adviceActivity.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_question_check, "field 'rbQuestionCheck' and method 'onViewClick'");
        adviceActivity.rbQuestionCheck = Utils.castView(view, R.id.rb_question_check, "field 'rbQuestionCheck'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                adviceActivity.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_question_check3, "field 'rbQuestionCheck3' and method 'onViewClick'");
        adviceActivity.rbQuestionCheck3 = Utils.castView(view, R.id.rb_question_check3, "field 'rbQuestionCheck3'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                adviceActivity.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_question_check4, "field 'rbQuestionCheck4' and method 'onViewClick'");
        adviceActivity.rbQuestionCheck4 = Utils.castView(view, R.id.rb_question_check4, "field 'rbQuestionCheck4'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                adviceActivity.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_question_check5, "field 'rbQuestionCheck5' and method 'onViewClick'");
        adviceActivity.rbQuestionCheck5 = Utils.castView(view, R.id.rb_question_check5, "field 'rbQuestionCheck5'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                adviceActivity.onViewClick(p0);
            }
        });

        // btn_submit is only a click source; its text and state are never read, so no field is
        // stored for it.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                adviceActivity.onViewClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
    }
}
