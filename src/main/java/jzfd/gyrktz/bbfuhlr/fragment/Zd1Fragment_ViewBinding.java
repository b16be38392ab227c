/*
 * Assigns Zd1Fragment's three bound views from the inflated layout by id; unbind leaves them
 * assigned.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import jzfd.gyrktz.bbfuhlr.R;

public class Zd1Fragment_ViewBinding implements Unbinder {
    /**
     * Each lookup fails with an error naming the field if its id is missing or the view has
     * another type.
     */
    @UiThread
    public Zd1Fragment_ViewBinding(Zd1Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.flFeed, "field 'flFeed'", FrameLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }
}
