/*
 * Renders strings as selectable labels on a single text view that also shows the string. The
 * checked row gets white text and one background drawable, and every other row gets orange text
 * and a different drawable.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CheckAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        int bg;
        if (getItemPosition(item) == baseCheckPosition) {
            holder.setTextColor(2131231459, Color.parseColor("#FFFFFF"));
            bg = 2131492897;
        } else {
            holder.setTextColor(2131231459, Color.parseColor("#FF6842"));
            bg = 2131492895;
        }
        holder.setBackgroundResource(2131231459, bg);
        holder.setText(2131231459, item);
    }

    protected CheckAdapter() {
        super(0);
    }
}
