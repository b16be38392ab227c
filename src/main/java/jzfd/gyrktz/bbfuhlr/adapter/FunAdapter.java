/*
 * Shows FunModel items whose img field is a drawable resource ID, set directly into the row's
 * image view.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.FunModel;

public class FunAdapter extends BaseQuickAdapter<FunModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, FunModel item) {
        holder.setImageResource(2131231032, item.img);
    }

    protected FunAdapter() {
        super(0);
    }
}
