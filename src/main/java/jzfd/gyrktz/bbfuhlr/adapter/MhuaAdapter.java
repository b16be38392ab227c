/*
 * Shows a list of strings as selectable titles. The row whose position equals the inherited
 * baseCheckPosition is marked selected, and because that value starts at 0, the first entry is
 * marked at creation.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import androidx.media.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MhuaAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public MhuaAdapter(List<String> data) {
        super(2131427468, data);
        baseCheckPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.title, item);
        int selectedPosition = baseCheckPosition;
        // The row's position is found by looking up the item, not by asking the holder.
        int itemPosition = getItemPosition(item);
        holder.getView(R.id.title).setSelected(selectedPosition == itemPosition);
    }

}
