/*
 * Binds AudioModel rows across three views: Glide loads img into the image view behind a
 * placeholder, title goes into the title text view, and title2 into a second text view.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.AudioModel;

public class ImageAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioModel item) {
        Glide.with(getContext()).load(item.img).placeholder(2131492960).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.title);
        holder.setText(2131231460, item.title2);
    }

    protected ImageAdapter() {
        super(0);
    }
}
