/*
 * Opens DetailActivity with a DataModel in the model extra and checks each text field, with its
 * label prefix where it has one. The description's /n markers are dropped, not turned into line
 * breaks.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void showsTheLabelledFieldsWithoutSlashN() {
        DataModel model = new DataModel("仙途", "", "修真", "41.2万", "星野", "一步一步登仙路", "误入仙门，/n走出自己的道。/n");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("model", model)).setup().get();

        assertEquals("仙途", detail.topBar.getTopBar().getTitle().toString());
        assertEquals("仙途", detail.tv_title.getText().toString());
        assertEquals("类型：修真", detail.tv_locationName.getText().toString());
        assertEquals("41.2万", detail.tv_rating.getText().toString());
        assertEquals("作者：星野", detail.tv_directors.getText().toString());
        assertEquals("一步一步登仙路", detail.tv_actors.getText().toString());
        // Both /n markers, the trailing one included, are gone from the content.
        assertEquals("剧情介绍：误入仙门，走出自己的道。", detail.tv_content.getText().toString());
    }
}
