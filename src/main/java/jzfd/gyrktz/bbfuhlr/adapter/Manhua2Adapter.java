/*
 * Binds DataModel rows to its own layout: Glide loads getImg into the image view behind a
 * placeholder, and getTitle fills the title text view.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Manhua2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Manhua2Adapter() {
        super(2131427467);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(2131492960).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.getTitle());
    }
}
