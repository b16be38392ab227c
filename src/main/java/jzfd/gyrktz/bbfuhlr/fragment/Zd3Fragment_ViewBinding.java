/*
 * Assigns Zd3Fragment's one RecyclerView by id and fails with the field's name if it is missing;
 * unbind leaves it set.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.gyrktz.bbfuhlr.R;

public class Zd3Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Zd3Fragment_ViewBinding(Zd3Fragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }
}
