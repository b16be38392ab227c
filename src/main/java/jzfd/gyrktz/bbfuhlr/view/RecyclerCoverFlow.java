package jzfd.gyrktz.bbfuhlr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A horizontal cover flow: the items overlap around the centre, the nearest one in front. The
 * others can shrink (set3DItem) and fade (setAlphaItem) with their distance from the centre, and
 * the row can loop (setLoop). A scroll settles with an item in the centre.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManager layout = new CoverFlowLayoutManager();

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(layout);
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public void setLoop() {
        layout.loop = true;
        layout.requestLayout();
    }

    public void set3DItem(boolean scale) {
        layout.scale = scale;
        layout.requestLayout();
    }

    public void setAlphaItem(boolean fade) {
        layout.fade = fade;
        layout.requestLayout();
    }

    /**
     * The distance between two neighbours as a share of an item's width.
     */
    public void setIntervalRatio(float ratio) {
        layout.intervalRatio = ratio;
        layout.requestLayout();
    }

    private static class CoverFlowLayoutManager extends LayoutManager {
        boolean loop;
        boolean scale;
        boolean fade;
        float intervalRatio = 0.5f;
        /**
         * How far the row has scrolled, in pixels; 0 puts the first item in the centre.
         */
        private int offset;
        private int itemWidth;
        private int itemHeight;

        @Override
        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public boolean canScrollHorizontally() {
            return true;
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            if (state.getItemCount() == 0) {
                removeAndRecycleAllViews(recycler);
                return;
            }
            if (itemWidth == 0) {
                View probe = recycler.getViewForPosition(0);
                measureChildWithMargins(probe, 0, 0);
                itemWidth = getDecoratedMeasuredWidth(probe);
                itemHeight = getDecoratedMeasuredHeight(probe);
                recycler.recycleView(probe);
            }
            fill(recycler, state.getItemCount());
        }

        @Override
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            int count = state.getItemCount();
            if (count == 0 || itemWidth == 0) {
                return 0;
            }
            if (!loop) {
                dx = Math.max(-offset, Math.min(dx, (count - 1) * interval() - offset));
            }
            offset += dx;
            fill(recycler, count);
            return dx;
        }

        private int interval() {
            return Math.max(1, Math.round(itemWidth * intervalRatio));
        }

        /**
         * Lays out the slots around the centre, the farthest first so that the nearest draw on top.
         * A looping row shows each item once at most.
         */
        private void fill(Recycler recycler, int count) {
            detachAndScrapAttachedViews(recycler);
            int step = interval();
            int center = getWidth() / 2;
            int centerSlot = Math.round((float) offset / step);
            int side = center / step + 1;
            if (loop) {
                side = Math.min(side, (count - 1) / 2);
            }
            for (int d = side; d >= 0; d--) {
                layoutSlot(recycler, centerSlot - d, count, step, center);
                if (d > 0) {
                    layoutSlot(recycler, centerSlot + d, count, step, center);
                }
            }
            for (ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
                recycler.recycleView(holder.itemView);
            }
        }

        private void layoutSlot(Recycler recycler, int slot, int count, int step, int center) {
            if (!loop && (slot < 0 || slot >= count)) {
                return;
            }
            View view = recycler.getViewForPosition(Math.floorMod(slot, count));
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = center + slot * step - offset - itemWidth / 2;
            int top = (getHeight() - itemHeight) / 2;
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
            // 0 in the centre, 1 from two steps away on
            float distance = Math.min(1f, Math.abs(slot * step - offset) / (2f * step));
            float size = scale ? 1 - 0.3f * distance : 1;
            view.setScaleX(size);
            view.setScaleY(size);
            view.setAlpha(fade ? 1 - 0.5f * distance : 1);
        }
    }
}
