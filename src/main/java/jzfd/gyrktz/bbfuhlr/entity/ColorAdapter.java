/*
 * Adapter for a list of colour ints. Each cell is painted with its own colour, except the last
 * position, which gets a drawable resource instead. The check mark is visible only on the cell
 * whose position equals baseCheckPosition.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.adapter.BaseCheckPositionAdapter;
import jzfd.gyrktz.bbfuhlr.utils.ColorUtils;

public final class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter(List<Integer> list) {
        super(2131427454, list);
        // The first colour starts out checked.
        baseCheckPosition = 0;
    }

    public ColorAdapter() {
        // Uses the colour list supplied by ColorUtils.
        this(ColorUtils.getColor());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        int itemPosition = getItemPosition(item);
        View view = holder.getView(R.id.item_color_color);
        // 根据位置，区分是不是最后一个
        if (itemPosition == getItemCount() - 1) {
            view.setBackgroundResource(2131165292);
        } else {
            view.setBackgroundColor(item);
        }

        if (getItemPosition(item) == baseCheckPosition) {
            holder.setVisible(R.id.item_color_right, true);

        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked cells
            // keep the same layout.
            holder.getView(R.id.item_color_right).setVisibility(View.INVISIBLE);

        }

    }

}
