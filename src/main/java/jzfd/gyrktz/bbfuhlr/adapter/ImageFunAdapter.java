/*
 * Shows image buttons with one selected: each BtnModel row shows its imgSel drawable while it is
 * the checked position and its imgNor drawable otherwise.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.entity.BtnModel;

public class ImageFunAdapter extends BaseCheckPositionAdapter<BtnModel, BaseViewHolder> {

    public ImageFunAdapter(List<BtnModel> models) {
        super(2131427461, models);
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        holder.setImageResource(2131231032,
                baseCheckPosition == getItemPosition(item) ? item.imgSel : item.imgNor);
    }
}
