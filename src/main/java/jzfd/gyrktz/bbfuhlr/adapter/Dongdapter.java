/*
 * Binds a supplied list of AudioModel items to one row layout: Glide loads each item's img into
 * the image view with a placeholder shown meanwhile, and the item's title fills the title text
 * view.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.entity.AudioModel;

public class Dongdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {
    public Dongdapter(@Nullable List<AudioModel> data) {
        super(2131427456, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioModel item) {
        Glide.with(getContext()).load(item.img).placeholder(2131492960).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.title);
    }
}
