/*
 * Shows a list of image resource ids with no text. Each Integer item is set as the image view's
 * resource, using the same item layout as TypesAdapter.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class Typesdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public Typesdapter(List<Integer> data) {
        super(2131427475, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(2131231032, item);
    }

}
