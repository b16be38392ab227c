/*
 * Lists MediaFile entries with single selection: at most one row is highlighted at a time.
 * selectedPosition is the only selection state. convert compares each row's position with it to
 * choose the text colour and the check image. convert also sets a click handler that calls
 * toggleSelection, which moves or clears the state, redraws the affected rows and reports the
 * result to the listener.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrira.media.picker.MediaFile;

import java.util.List;

public class SelectVideoAdapter extends BaseQuickAdapter<MediaFile, BaseViewHolder> {

    /**
     * -1 means no row is selected, which is also the starting state.
     */
    private int selectedPosition = -1;

    public interface OnSelectListener {
        void onItemSelected(MediaFile entity);
    }

    private OnSelectListener selectedListener;
    private final int blackColor = Color.parseColor("#000000");
    private final int selectedColor = Color.parseColor("#7B29F7");

    public SelectVideoAdapter(List<MediaFile> data) {
        super(2131427472, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MediaFile item) {
        ImageView ivCover = (ImageView) holder.getView(2131231032);
        Glide.with(getContext()).load(item.getPath()).placeholder(2131492960).into(ivCover);
        TextView tvTitle = (TextView) holder.getView(R.id.title);
        TextView tvContent = (TextView) holder.getView(2131230912);

        tvTitle.setText(item.getName());
        tvContent.setText(item.getDescription());

        // The position comes from looking up the item in the adapter's data. The click handler
        // below captures this value.
        int position = getItemPosition(item);

        if (selectedPosition == position) {
            tvTitle.setTextColor(selectedColor);
            tvContent.setTextColor(selectedColor);
            holder.setImageResource(2131230871, 2131493057);
        } else {
            tvTitle.setTextColor(Color.BLACK);
            tvContent.setTextColor(blackColor);
            holder.setImageResource(2131230871, 2131493056);
        }

        // The click handler is replaced on every bind, so it always carries the position and item
        // from the latest binding.
        holder.itemView.setOnClickListener(v -> toggleSelection(position, item, v));
    }

    private void toggleSelection(int position, MediaFile item, View view) {
        if (selectedPosition == position) {
            selectedPosition = -1; // 取消选择
            notifyItemChanged(position);
            // 当恢复初始状态时，触发回调
            if (selectedListener != null) {
                // A null argument tells the listener that nothing is selected any more.
                selectedListener.onItemSelected(null);
            }
        } else {
            // Both the old and the new row need redrawing. For example, with row 2 selected,
            // tapping row 5 turns row 2 back to black and row 5 to the selected colour.
            int oldPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
            // 当选中某一项时，触发回调
            if (selectedListener != null) {
                selectedListener.onItemSelected(item);
            }
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    public SelectVideoAdapter setOnSelectListener(OnSelectListener listener) {
        this.selectedListener = listener;
        return this;
    }
}
