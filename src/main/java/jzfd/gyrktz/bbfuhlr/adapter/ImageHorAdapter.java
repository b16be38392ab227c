/*
 * Binds ImageModel rows by having Glide load getSmallUrl into the row's image view, with a
 * placeholder drawable shown until the load finishes, using one fixed item layout.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.ImageModel;

public class ImageHorAdapter extends BaseQuickAdapter<ImageModel, BaseViewHolder> {

    public ImageHorAdapter() {
        super(2131427463);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImageModel item) {
        Glide.with(getContext()).load(item.getSmallUrl()).placeholder(2131492960).into((ImageView) holder.getView(2131231032));
    }
}
