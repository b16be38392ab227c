/*
 * Fills Tab2Fragment's flFeed, rv1, rv2 and rv3 fields from an inflated layout using ButterKnife's
 * Utils lookups.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.gyrktz.bbfuhlr.R;

public class Tab2Fragment_ViewBinding implements Unbinder {

    /**
     * Each lookup finds the view by id in source and casts it to the field's type. The quoted name
     * is used in the error raised when the view is missing or has another type.
     */
    @UiThread
    public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", android.widget.FrameLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
