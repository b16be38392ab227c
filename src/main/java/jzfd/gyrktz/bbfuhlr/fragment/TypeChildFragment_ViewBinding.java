/*
 * Fills TypeChildFragment's list1 field from an inflated layout by id through ButterKnife's Utils
 * lookup.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.gyrktz.bbfuhlr.R;

public class TypeChildFragment_ViewBinding implements Unbinder {

    @UiThread
    public TypeChildFragment_ViewBinding(TypeChildFragment target, View source) {
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    }

    /**
     * Empty, so list1 stays referenced by the target after unbind.
     */
    @Override
    public void unbind() {
    }
}
