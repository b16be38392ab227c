/*
 * Assigns Zd2Fragment's list, feed container, banner and indicator views from the layout by id;
 * unbind leaves them set.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import jzfd.gyrktz.bbfuhlr.R;

public class Zd2Fragment_ViewBinding implements Unbinder {
    /**
     * The indicator is looked up as a DrawableIndicator, so the view at that id must be one, or
     * binding fails with an error naming the field.
     */
    @UiThread
    public Zd2Fragment_ViewBinding(Zd2Fragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.flFeed, "field 'flFeed'", FrameLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }
}
