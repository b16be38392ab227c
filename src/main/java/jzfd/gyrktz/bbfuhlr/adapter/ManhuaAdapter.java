/*
 * Shows a supplied list of drawable resource IDs, setting each Integer directly as the image of
 * the row's image view in a single fixed layout.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ManhuaAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ManhuaAdapter(@Nullable List<Integer> data) {
        super(2131427465, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(2131231032, item);
    }
}
