/*
 * Binds ImageModel rows. Glide loads the small image URL into the image view with a placeholder,
 * and the tags string becomes the title.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.ImageModel;

public class TypesAdapter extends BaseQuickAdapter<ImageModel, BaseViewHolder> {
    public TypesAdapter() {
        super(2131427475);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageModel item) {
        Glide.with(getContext()).load(item.getSmallUrl()).placeholder(2131492960).into((ImageView) holder.findView(2131231032));
        holder.setText(R.id.title, item.getTags());
    }

}
