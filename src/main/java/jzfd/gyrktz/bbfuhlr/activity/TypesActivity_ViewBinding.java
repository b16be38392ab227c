/*
 * Binds the top bar, RecyclerView and banner frame of TypesActivity by id; each must exist in the
 * layout, and unbind clears nothing. TypesActivity.initView uses the top bar and the list, so this
 * binding must run before it.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;

public class TypesActivity_ViewBinding implements Unbinder {
    @UiThread
    public TypesActivity_ViewBinding(TypesActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",  RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'",  FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
