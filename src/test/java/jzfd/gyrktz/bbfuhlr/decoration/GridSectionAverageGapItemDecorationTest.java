/*
 * Lays out a four-column grid of two sections at mdpi, so dp equal pixels, and checks the offsets
 * GridSectionAverageGapItemDecoration gives each child. The first section is a header and five
 * items, the second a header and two. Headers get no offsets, and cells split the row's edges and
 * spacing evenly so every cell gives up the same width. A section's first row takes the section
 * spacing on top, and its last row takes it below.
 */
package jzfd.gyrktz.bbfuhlr.decoration;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mdpi")
public class GridSectionAverageGapItemDecorationTest {

    /**
     * Only the header flag matters to the adapter and the decoration.
     */
    static final class Item implements SectionEntity {
        final boolean header;

        Item(boolean header) {
            this.header = header;
        }

        @Override
        public boolean isHeader() {
            return header;
        }
    }

    /**
     * Both layouts are the platform one-line list item and binding does nothing, since only
     * positions and header flags count.
     */
    static final class Adapter extends BaseSectionQuickAdapter<Item, BaseViewHolder> {
        Adapter() {
            super(android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_1, Arrays.asList(
                    new Item(true), new Item(false), new Item(false), new Item(false), new Item(false),
                    new Item(false), new Item(true), new Item(false), new Item(false)));
        }

        @Override
        protected void convertHeader(@NonNull BaseViewHolder holder, @NonNull Item item) {
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Item item) {
        }
    }

    @Test
    public void headersGetNothingAndColumnsShareTheRowInsetEvenly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // With four columns the first section's five items make a full row plus one item on a
        // second row.
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        list.setAdapter(new Adapter());
        // edge 16, spacing 8, vertical 10, section 12 (dp = px at mdpi); a row's inset is 14 a cell
        GridSectionAverageGapItemDecoration gaps = new GridSectionAverageGapItemDecoration(8, 16, 10, 12);
        // Attaching, measuring and laying out the list makes getChildAt(i) return position i's
        // view; 2000 px is tall enough for all nine children.
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        // Each cell's left plus right is 14, from (2 × 16 + 3 × 8) / 4. Column 0 gets left 16, so
        // right -2. Column 1's left is 8 - (-2) = 10 with right 4, column 2 gets 4 and 10, column
        // 3 gets -2 and 16. Top is 12 on a section's first row and 10 elsewhere, and bottom is 12
        // on its last row, else 0.
        int[][] expected = {
                {0, 0, 0, 0},       // header
                {16, 12, -2, 0},    // first row of the first section: section spacing on top
                {10, 12, 4, 0},
                {4, 12, 10, 0},
                {-2, 12, 16, 0},
                {16, 10, -2, 12},   // its last row: vertical spacing on top, section spacing below
                {0, 0, 0, 0},       // header
                {16, 12, -2, 12},   // a one-row section is both first and last row
                {10, 12, 4, 12},
        };
        Rect[] offsets = new Rect[expected.length];
        for (int i = 0; i < expected.length; i++) {
            offsets[i] = new Rect();
            // getItemOffsets is called directly, without adding the decoration to the list, and
            // each call gets a fresh State.
            gaps.getItemOffsets(offsets[i], list.getChildAt(i), list, new RecyclerView.State());
            assertEquals("item " + i, new Rect(expected[i][0], expected[i][1], expected[i][2], expected[i][3]), offsets[i]);
        }
        // the full row's outer edges are 16 and every gap between neighbours is 8
        assertEquals(16, offsets[1].left);
        assertEquals(16, offsets[4].right);
        for (int i = 1; i < 4; i++) {
            // Facing insets of neighbours add up to the spacing, e.g. column 0's right -2 plus
            // column 1's left 10 gives 8.
            assertEquals("gap after column " + i, 8, offsets[i].right + offsets[i + 1].left);
        }
    }
}
