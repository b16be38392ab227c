/*
 * Loads each string item as an image source with Glide into the row's image view, showing a
 * placeholder drawable until it arrives.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DiyAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(getContext()).load(item).placeholder(2131492960).into((ImageView) holder.findView(2131231032));
    }

    protected DiyAdapter2() {
        super(0);
    }
}
