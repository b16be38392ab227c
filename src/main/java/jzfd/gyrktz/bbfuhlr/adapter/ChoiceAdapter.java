/*
 * Renders strings as a single-choice list that starts with the first row checked. The checked
 * row's title is marked selected and its image shown. Other rows keep the image INVISIBLE rather
 * than GONE, so its space in the layout stays reserved.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.media.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChoiceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public ChoiceAdapter(@Nullable List<String> data) {
        super(2131427452, data);
        baseCheckPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);

        ImageView img = helper.getView(2131230871);
        // getItemPosition finds the first equal item, so duplicate strings share that first
        // position for the check test.
        if (baseCheckPosition == getItemPosition(item)) {
            helper.getView(R.id.title).setSelected(true);
            img.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.title).setSelected(false);
            img.setVisibility(View.INVISIBLE);
        }
    }

}
