/*
 * Binds DataModel rows as images only: Glide loads each item's image URL into the row's image view
 * and shows a placeholder until it is ready, while the title is not used.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class ImageAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ImageAdapter2() {
        super(2131427462);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(2131492963).into((ImageView) holder.findView(2131231042));
    }
}
