/*
 * Binds DataModel rows with an image, title and content: Glide loads getImg into the image view
 * behind a placeholder, getTitle fills the title view, and getContent fills a second text view.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Manhua1Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Manhua1Adapter() {
        super(2131427466);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(2131492960).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(2131230912, item.getContent());
    }
}
