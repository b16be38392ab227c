/*
 * Binds TypeFragment's four view fields by resource id from the inflated root view; unbind leaves
 * them set.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import jzfd.gyrktz.bbfuhlr.R;

public class TypeFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup fails with an error naming the field when the id is absent or its view has
     * another type, so a mismatch between layout and fields shows up at bind time.
     */
    @UiThread
    public TypeFragment_ViewBinding(TypeFragment target, View source) {
        target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.flFeed, "field 'flFeed'", FrameLayout.class);
        target.etFind = Utils.findRequiredViewAsType(source, R.id.etFind, "field 'etFind'", EditText.class);
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }
}
