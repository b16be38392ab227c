/*
 * Binds the splash ad container to SplashActivity.mSplashContainer and fails if the layout lacks
 * it. unbind leaves the field set.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.gyrktz.bbfuhlr.R;

public class SplashActivity_ViewBinding implements Unbinder {
    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
