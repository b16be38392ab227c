/*
 * Binds Zd4Fragment's three views by id and keeps the target so that unbind can null those fields.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.gyrktz.bbfuhlr.R;

public class Zd4Fragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment.
     */
    private Zd4Fragment target;

    @UiThread
    public Zd4Fragment_ViewBinding(Zd4Fragment target, View source) {
        this.target = target;
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.flFeed, "field 'flFeed'", FrameLayout.class);
        target.btnEnter = Utils.findRequiredViewAsType(source, R.id.btnEnter, "field 'btnEnter'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * Clears the same three fields the constructor set, leaving them null until the next bind.
     */
    @Override
    public void unbind() {
        target.flFeed = null;
        target.btnEnter = null;
        target.rv = null;
    }
}
