/*
 * Binds the RecyclerView and top bar of TuyaActivity by id, failing if either is absent from the
 * layout. TuyaActivity uses both in initView, so this binding must run first; unbind keeps them
 * set.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;

/**
 * 涂鸦
 */
public class TuyaActivity_ViewBinding implements Unbinder {
    @UiThread
    public TuyaActivity_ViewBinding(TuyaActivity target, View source) {
        target.rv = Utils.findRequiredViewAsType(source,R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source,R.id.topbar,"field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
