/*
 * Binds TiktokBean rows by reading public fields. Glide loads smallUrl as the cover with a
 * placeholder, the title is shown as it is, and the author name and statDataTypeKey each appear
 * after a fixed Chinese label meaning "author" and "type".
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.TiktokBean;

public class TiktokAdapter extends BaseQuickAdapter<TiktokBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TiktokBean item) {
        Glide.with(getContext()).load(item.smallUrl).placeholder(2131492960).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.title);
        holder.setText(2131230801, "作者：" + item.authorName);
        holder.setText(2131231460, "类型" + item.statDataTypeKey);
    }

    protected TiktokAdapter() {
        super(0);
    }
}
