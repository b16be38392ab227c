/*
 * Binds the personalized-recommendation screen's views to its activity by id. It fails if either
 * the top bar or the ad toggle image is missing. Taps on the image go through a debouncing
 * listener to the activity's viewClick. unbind clears nothing, so the fields and listener stay
 * set.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;

/**
 * 设置个性化推荐
 */
public class SetPersonalizedActivity_ViewBinding implements Unbinder {
    @UiThread
    public SetPersonalizedActivity_ViewBinding(SetPersonalizedActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.qib_personalizedAd, "field 'qibPersonalizedAd' and method 'viewClick'");
        target.qibPersonalizedAd = Utils.castView(view, R.id.qib_personalizedAd, "field 'qibPersonalizedAd'", ImageView.class);
        // The debouncing listener ignores a second tap that lands before the first is handled, so
        // a quick double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
