/*
 * Fills Ta2Fragment's three annotated view fields from an inflated layout through ButterKnife's
 * Utils lookups.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import jzfd.gyrktz.bbfuhlr.R;

public class Ta2Fragment_ViewBinding implements Unbinder {

    /**
     * Each lookup finds the view by id in source and casts it to the field's type. The quoted
     * string names the field in the error raised when the view is missing or has another type.
     */
    @UiThread
    public Ta2Fragment_ViewBinding(Ta2Fragment target, View source) {
        target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_chongxinkaishi, "field 'qibStart'", QMUIAlphaImageButton.class);
        target.recyclerMyVideo =
                Utils.findRequiredViewAsType(source, R.id.recycler_yinpinlist, "field 'recyclerMyVideo'", RecyclerView.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib_3, "field 'qib1'", QMUIAlphaImageButton.class);

    }

    /**
     * Nothing is released here, so the target keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
