/*
 * Binds each DataModel into its own item layout. Glide loads the image with a placeholder while it
 * downloads, and the title and content strings fill two text views.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Zd1Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Zd1Adapter() {
        super(2131427476);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(2131492960).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(2131230912, item.getContent());
    }

}
