/*
 * Shows a supplied list of drawable resource IDs, setting each Integer item straight into the
 * row's image view with no image-loading library, in one fixed item layout.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CFAdapter2 extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public CFAdapter2(@Nullable List<Integer> data) {
        super(2131427449, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(2131231032, item);
    }
}
