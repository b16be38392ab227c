/*
 * Fills Ta3Fragment's flFeed, rv, rv1 and funList fields from an inflated layout using
 * ButterKnife's Utils lookups.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.gyrktz.bbfuhlr.R;

public class Ta3Fragment_ViewBinding implements Unbinder {

    /**
     * Each lookup finds the view by id in source and casts it to the field's type. The quoted
     * field name goes into the error raised when a view is missing or has another type.
     */
    @UiThread
    public Ta3Fragment_ViewBinding(Ta3Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.funList =
                Utils.findRequiredViewAsType(source, R.id.fun_list, "field 'funList'", RecyclerView.class);
    }

    /**
     * Empty, so the bound views stay referenced by the target after unbind.
     */
    @Override
    public void unbind() {
    }
}
