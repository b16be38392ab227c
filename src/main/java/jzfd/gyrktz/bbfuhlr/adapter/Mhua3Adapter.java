/*
 * Binds DataModel rows as a ranked list. Besides image, title and content, each row shows a "TOP
 * n" label and one of four badge images, both worked out from the row's position.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Mhua3Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Mhua3Adapter() {
        super(2131427464);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(2131492963).into((ImageView) holder.getView(2131231032));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(2131230912, item.getContent());
        // Adapter positions start at 0, so adding 1 makes the first row read TOP 1.
        int i = holder.getAdapterPosition() + 1;
        holder.setText(2131231378, "TOP " + i);
        int img;
        // The badge repeats every four rows. At position 3, i = 4 and 4 % 4 = 0, which picks the
        // default image; at position 4, i = 5 and the cycle starts again at case 1.
        switch (i % 4) {
            case 1:
                img = 2131493077;
                break;
            case 2:
                img = 2131493078;
                break;
            case 3:
                img = 2131493079;
                break;
            default:
                img = 2131493080;
                break;
        }
        holder.setImageResource(2131230817, img);
    }

}
