/*
 * Opens TypesActivity with a "type" index and checks the title and list that index selects. An
 * item must open DetailActivity with its model, and an index past the table must give an empty
 * title and list. The title and the type filtered from DataRepository need not match: index 2 is
 * titled 恐怖漫画 yet lists 悬疑, and index 9 is titled 电影 yet lists 奇幻.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jzfd.gyrktz.bbfuhlr.adapter.ArticleAdapter;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;

@RunWith(RobolectricTestRunner.class)
public class TypesActivityTest {

    @Test
    public void indexPicksTitleAndTypeAndItemsOpenDetail() {
        TypesActivity horror = start(2);
        assertEquals("恐怖漫画", horror.topBar.getTopBar().getTitle().toString());
        // Compared by list equality with the repository's own result for that type.
        assertEquals(DataRepository.getByType("悬疑"), adapter(horror).getData());

        horror.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(horror).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(adapter(horror).getItem(0), detail.getSerializableExtra("model"));

        TypesActivity film = start(9);
        assertEquals("电影", film.topBar.getTopBar().getTitle().toString());
        assertEquals(DataRepository.getByType("奇幻"), adapter(film).getData());
    }

    @Test
    public void indexOutsideTheTenListsNothingUnderAnEmptyTitle() {
        // Indexes 0 to 9 are mapped; 10 is the first one outside.
        TypesActivity none = start(10);
        assertEquals("", none.topBar.getTopBar().getTitle().toString());
        assertTrue(adapter(none).getData().isEmpty());
    }

    private static TypesActivity start(int index) {
        Intent intent = new Intent().putExtra("type", index);
        TypesActivity activity = Robolectric.buildActivity(TypesActivity.class, intent).setup().get();
        // Runs tasks posted during startup so the list is filled before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ArticleAdapter adapter(TypesActivity activity) {
        return (ArticleAdapter) activity.rv.getAdapter();
    }
}
