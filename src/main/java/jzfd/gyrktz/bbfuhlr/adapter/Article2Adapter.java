/*
 * Binds each WorkModel row by having Glide load its path into the row's image view, with a
 * placeholder drawable shown until the load finishes; the constructor fixes one item layout for
 * all rows.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.WorkModel;

public class Article2Adapter extends BaseQuickAdapter<WorkModel, BaseViewHolder> {
    public Article2Adapter() {
        super(2131427446);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkModel item) {
        Glide.with(getContext()).load(item.getPath()).placeholder(2131492960).into((ImageView) holder.findView(2131231032));
    }
}
