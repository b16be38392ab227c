/*
 * Gives the cells of a sectioned grid their margins, so that within each run of items between
 * header rows the cells of a row share the width evenly and the section gets extra space at its
 * top and bottom. getItemOffsets acts only for a GridLayoutManager paired with a
 * BaseSectionQuickAdapter. The first time it sees such an adapter it registers an observer, and
 * every callback of that observer rebuilds the section ranges. The dp values are turned into
 * pixels once, on the first non-header item. Each cell's left and right split is then derived from
 * its 1-based index within its section.
 */
package jzfd.gyrktz.bbfuhlr.decoration;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Inclusive range of data positions forming one section; size counts both ends, so 3..5 gives
     * 3.
     */
    private class Section {
        public int startPos = 0;
        public int endPos = 0;

        public boolean contains(int pos) {
            return pos >= startPos
                    && pos <= endPos;
        }

        public int size() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }

    private int spacingPx; // 计算后的水平方向每两图片的间隔
    private float spacing; // 水平方向每两图片的间隔（以dp为单位）
    //每个图片垂直方向的间距
    private int verticalSpacingPx; // 计算后的垂直方向每两图片的间隔
    private float verticalSpacing; // 垂直方向每两图片的间隔（以dp为单位）
    private int edgePx; // 计算后的边缘间隔
    private float edgeSpacing; // 边缘间隔（以dp为单位）
    private int sectionPx; // 计算后的内间隔
    private float sectionSpacing; // 内间隔
    /**
     * Left plus right offset that every cell receives, so all columns end up the same width.
     */
    private int averageGap; // 计算后的平均间隔

    /**
     * Rebuilt from scratch by updateSections; ordered by start position because the scan runs
     * forward.
     */
    private List<Section> sections;
    /**
     * Adapter the observer is registered on; null until getItemOffsets first meets a section
     * adapter.
     */
    private BaseSectionQuickAdapter adapter;

    private RecyclerView.AdapterDataObserver dataObserver;

    /**
     * 通过用于平均分配间隔的方法指定垂直方向间隔以及水平方向间隔创建GridSectionAverageGapItemDecoration
     *
     * @param spacing 水平方向上两图片的间隔dp值。
     * @param edgeSpacing 水平方向上每个图片距离屏幕边缘的间隔dp值。
     * @param sectionSpacing 每个图片内间隔
     */
    public GridSectionAverageGapItemDecoration(final float spacing, final float edgeSpacing,
                                               final float verticalSpacing, final float sectionSpacing) {
        sections = new ArrayList<>();

        this.spacing = spacing;
        // -1 marks the pixel values as not yet computed; getItemOffsets calls computeSpacing while
        // spacingPx or verticalSpacingPx is negative.
        this.spacingPx = -1;
        this.verticalSpacing = verticalSpacing;
        this.verticalSpacingPx = -1;
        this.edgeSpacing = edgeSpacing;
        this.edgePx = -1;
        this.sectionSpacing = sectionSpacing;
        this.averageGap = -1;

        adapter = null;
        // Every notification, whatever range it names, triggers a full rebuild of the section
        // list.
        dataObserver = new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                updateSections();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateSections();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateSections();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateSections();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                updateSections();
            }
        };
    }

    /**
     * 指定水平方向间隔以及内间隔创建GridSectionAverageGapItemDecoration
     *
     * @param spacing 水平方向上和垂直方向上两图片的间隔dp值。
     * @param edgeSpacing 水平方向上每个图片距离屏幕边缘的间隔dp值。
     * @param sectionSpacing  每个图片内间隔
     */
    public GridSectionAverageGapItemDecoration(final float spacing, final float edgeSpacing,  final float sectionSpacing) {
         // The one spacing value serves as both the horizontal and the vertical gap.
         this(spacing, edgeSpacing, spacing, sectionSpacing);
    }

    /*
     * Returns the section the position corresponds to
     * or null if it doesn't belong to any valid section.
     */
    private Section findSection(int position) {
        // Linear scan where the first match wins; header positions fall between sections, so they
        // return null.
        for (Section section : sections) {
            if (section.contains(position)) {
                return section;
            }
        }

        return null;
    }

    /**
     * position is the 1-based index within the section. With 7 items and 3 columns, 7 % 3 = 1, so
     * the last row starts after 6 and only 7 qualifies. With 6 items the remainder 0 becomes 3, so
     * 4, 5 and 6 qualify.
     */
    private boolean isInLastRow(int position, int spanCount, int sectionSize) {
        int lastRowItemCount = sectionSize % spanCount; // 计算最后一行图片数量

        if(lastRowItemCount == 0) {
            lastRowItemCount = spanCount;
        }
        int lastRowStartPos = sectionSize - lastRowItemCount; // 计算最后一行开始的位置

        return position > lastRowStartPos;
    }

    private void updateSections() {
        if(adapter == null) {
            return;
        }

        // Cleared first so that ranges from before the change do not linger.
        sections.clear();

        Section section = new Section();
        // A header closes the current section at i-1 (unless it is the first item) and opens the
        // next one at i+1, while any other item extends endPos. Header, a, b, header, c gives 1..2
        // and 4..4.
        for(int i = 0, size = adapter.getItemCount(); i < size; i ++) {
            SectionEntity item = (SectionEntity) adapter.getItem(i);
            // A null item counts as a non-header and extends the current section.
            if(item != null && item.isHeader()) {
                if(i != 0) {
                    section.endPos = i - 1;
                    sections.add(section);
                }

                section = new Section();
                section.startPos = i + 1;
            } else {
                section.endPos = i;
            }
        }

        // The trailing section is never added inside the loop, so it is added here; contains
        // compares by identity because Section does not override equals.
        if(!sections.contains(section)) {
            sections.add(section);
        }
    }

    /**
     * Unregisters from the previous adapter so it stops triggering rebuilds, then rebuilds at once
     * because no notification has fired yet for the new one.
     */
    private void setAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }

        this.adapter = adapter;
        this.adapter.registerAdapterDataObserver(dataObserver);
        updateSections();
    }

    private void computeSpacing(RecyclerView parent, int spanCount) {
        DisplayMetrics d = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            parent.getDisplay().getMetrics(d);
        }

        // applyDimension scales dp by the display density, and the int cast truncates the result.
        this.spacingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.spacing, d);

        this.verticalSpacingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.verticalSpacing, d);

        this.edgePx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.edgeSpacing, d);

        this.sectionPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.sectionSpacing, d);

        // Two edges plus spanCount-1 gaps, split evenly. With edge 12, spacing 8 and 4 columns:
        // (24 + 24) / 4 = 12. Integer division drops any remainder (35 / 4 gives 8). The value is
        // cached with the span count of the first call.
        this.averageGap = (2 * edgePx + spacingPx * (spanCount - 1))/ spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,  RecyclerView parent,
                               RecyclerView.State state) {

        // Any other layout manager or adapter falls through to the default offsets.
        if(parent.getLayoutManager() instanceof GridLayoutManager
                && parent.getAdapter() instanceof BaseSectionQuickAdapter) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();

            BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();

            // Identity comparison; when the adapter is swapped, the observer moves with it.
            if( this.adapter != adapter) {
                setAdapter(adapter);
            }

            int spanCount = gridLayoutManager.getSpanCount();

            // Subtracting the header layouts turns the adapter position into the data index that
            // getItem and the sections use.
            int position = parent.getChildAdapterPosition(view) - this.adapter.getHeaderLayoutCount();
            SectionEntity item = (SectionEntity) adapter.getItem(position);
            // Section headers, and positions with no item, get no spacing.
            if(item == null || item.isHeader()) {
                outRect.set(0, 0, 0, 0);
                return;
            }

            Section section = findSection(position);

            if (spacingPx < 0 || verticalSpacingPx < 0) {
                computeSpacing(parent, spanCount);
            }

            // Default top gap between rows; the first row of a section replaces it with sectionPx
            // below.
            outRect.top = verticalSpacingPx;
            outRect.bottom = 0;

            // 1-based index within the section: startPos 4 and position 6 give 3.
            int sectionPos = position + 1 - section.startPos;

            // With edge 16, spacing 8 and average 16, the columns get (16, 0), (8, 8) and (0, 16).
            // Each cell's left plus right equals the average, and neighbours sum to spacingPx.
            if(sectionPos % spanCount == 1) {
                // First column, where the remainder is 1; the outer edge goes on the left.
                outRect.left = edgePx;
                outRect.right = averageGap-edgePx;
            } else if(sectionPos % spanCount == 0) {
                // Last column. With one column the remainder is always 0, so every cell lands
                // here.
                outRect.left = averageGap - edgePx;
                outRect.right = edgePx;
            } else {
                // 计算间隔: each column's left shrinks by (averageGap - spacingPx) from the edge,
                // so the gap between any two neighbours equals spacingPx.
                int leftGap = edgePx + (sectionPos - 1) % spanCount * (spacingPx - averageGap);
                outRect.left = leftGap;
                outRect.right = averageGap - leftGap;
            }

            // Indices 1..spanCount form the section's first row, which gets sectionPx on top.
            if(sectionPos - spanCount <= 0) {
                outRect.top = sectionPx;
            }
            // Only the section's last row gets a bottom offset; other rows rely on the next row's
            // top.
            if(isInLastRow(sectionPos, spanCount, section.size())) {
                outRect.bottom = sectionPx;
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
