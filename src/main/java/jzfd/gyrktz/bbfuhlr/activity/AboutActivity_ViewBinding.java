/*
 * Wires AboutActivity's views by hand. The constructor finds each view by id under source, assigns
 * the topBar, version and tv fields, and attaches a debouncing click listener to tv, tv_duty,
 * tv_pravicy and tv_beian that forwards to AboutActivity.onClick. Binding has to run before
 * initView touches topBar or version, or those fields are still null.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;

public class AboutActivity_ViewBinding implements Unbinder {

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity aboutActivity, View source) {
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, so a layout change that drops or retypes a view fails here at bind time,
        // with the field named in the message.
        aboutActivity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        aboutActivity.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);

        // tv is both a field and a click target, so it is fetched once untyped, then cast for the
        // field and reused for the listener; the three later ids are only click targets and are
        // never stored.
        View view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onClick'");
        aboutActivity.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                aboutActivity.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_duty, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                aboutActivity.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pravicy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                aboutActivity.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_beian, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                aboutActivity.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
