/*
 * Starts SearchActivity with a query in the "text" extra and reads its ArticleAdapter. The results
 * must all hold the query, tapping a row must start an activity carrying that row's model, and a
 * query with no match must show the empty-state message.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.adapter.ArticleAdapter;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void listsTheTitlesHoldingTheTextAndSaysWhenNoneDoes() {
        SearchActivity search = start("仙");
        ArticleAdapter found = adapter(search);
        // Three titles in the data hold this character, and each result must contain it, so
        // matching is a substring test on the title.
        assertEquals(3, found.getData().size());
        for (DataModel model : found.getData()) {
            assertTrue(model.getTitle().contains("仙"));
        }
        ((RecyclerView) search.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent's "model" extra must equal the adapter's first item.
        assertEquals(found.getItem(0), shadowOf(search).getNextStartedActivity().getSerializableExtra("model"));

        // A second screen with a query nothing matches: the adapter is empty and its empty
        // layout's first child holds the message.
        ArticleAdapter none = adapter(start("无此漫画"));
        assertEquals(0, none.getData().size());
        assertEquals("没有找到相关漫画", ((TextView) none.getEmptyLayout().getChildAt(0)).getText().toString());
    }

    private static SearchActivity start(String text) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("text", text)).setup().get();
        // Runs tasks posted during startup so the list is filled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    private static ArticleAdapter adapter(SearchActivity search) {
        return (ArticleAdapter) ((RecyclerView) search.findViewById(R.id.rv)).getAdapter();
    }
}
