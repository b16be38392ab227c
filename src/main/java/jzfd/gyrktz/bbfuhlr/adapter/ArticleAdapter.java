/*
 * Binds each DataModel row: Glide loads its image URL into the image view, with a placeholder
 * until it arrives, and its title is written into the title text view, using one layout for all
 * rows.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ArticleAdapter() {
        super(2131427445);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(2131492963).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.getTitle());
    }
}
