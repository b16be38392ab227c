/*
 * Binds each DataModel into a fixed item layout. Glide loads the model's image into the cover
 * view, showing a placeholder until it arrives, and the model's title and content strings fill two
 * text views.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Mhua1Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Mhua1Adapter() {
        super(2131427469);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(2131492963).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(2131230912, item.getContent());
    }

}
