/*
 * Binds AudioModel rows by having Glide load img into the image view behind a placeholder, and
 * writes the item's title fields into the title text view.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.AudioModel;

public class Dong1dapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioModel item) {
        Glide.with(getContext()).load(item.img).placeholder(2131492960).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.title, item.title2);
    }

    protected Dong1dapter() {
        super(0);
    }
}
