/*
 * Fills Tab1Fragment's flFeed, rv, qib1 and rv1 fields from an inflated layout. qib1 is bound as a
 * TextView, matching the field's declared type.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.gyrktz.bbfuhlr.R;

public class Tab1Fragment_ViewBinding implements Unbinder {

    /**
     * Each lookup finds the view by id in source and casts it to the field's type. The quoted
     * field name appears in the error raised when a view is missing or has another type.
     */
    @UiThread
    public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib_3, "field 'qib1'", TextView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    }

    /**
     * Does nothing, so the target keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
