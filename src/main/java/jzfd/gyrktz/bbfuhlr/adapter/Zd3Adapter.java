/*
 * Binds each DataModel into a separate item layout. Glide loads the image with a placeholder shown
 * in the meantime, and the title and content strings fill two text views.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Zd3Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Zd3Adapter() {
        super(2131427477);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(2131492960).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(2131230912, item.getContent());
    }

}
