/*
 * Single-choice string list that starts with row 0 checked; each row shows its string as the
 * title, and only the checked row's marker view is visible.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import androidx.annotation.Nullable;
import androidx.media.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChoicePageAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public ChoicePageAdapter(@Nullable List<String> data) {
        super(2131427453, data);
        baseCheckPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        helper.setVisible(2131230871, baseCheckPosition == getItemPosition(item));
    }
}
