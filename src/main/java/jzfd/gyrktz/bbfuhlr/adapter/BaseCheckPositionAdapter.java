/*
 * Adds a single checked row to BaseQuickAdapter. Subclasses compare baseCheckPosition against an
 * item's position in convert to style the checked row. Callers move the check with
 * updateCheckPosition, which rebinds the old and new rows, and read or replace the checked item
 * through checkData and updateCheckData.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0 by Java default, so the first row counts as checked until the check is moved.
     */
    protected int baseCheckPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public T checkData() {
        // Returns null rather than throwing when the position is negative or past the last data
        // item, for example on an empty list.
        if (baseCheckPosition >= 0 && baseCheckPosition < getDefItemCount()) {
            return getItem(baseCheckPosition);
        }
        return null;
    }

    /**
     * Bounds are checked against the data count, as in checkData. Returns null when out of range.
     */
    public T getBaseCheckData() {
        if (baseCheckPosition >= 0 && baseCheckPosition < getDefItemCount()) {
            return getItem(baseCheckPosition);
        }
        return null;
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }

    public void updateCheckData(@Nullable T data) {
        if (baseCheckPosition >= 0) {
            setData(baseCheckPosition, data);
        }
    }

    /**
     * With 5 rows and the check at 0, calling with 2 stores 2, rebinds rows 0 and 2 and returns
     * true; calling with 2 again, or with 5, changes nothing and returns false.
     */
    public boolean updateCheckPosition(int position) {
        if (baseCheckPosition == position) {
            return false;
        }
        if (position > getItemCount() - 1) {
            return false;
        }
        int old = baseCheckPosition;
        baseCheckPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(baseCheckPosition);
        return true;
    }
}
