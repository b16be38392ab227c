/*
 * Checks DataRepository's fixed data. Each comic type used by the listing screens yields a
 * non-empty list whose items all carry that type, and getListByType and getByType agree. null
 * gives an empty list, and each wallpaper in a category carries that category and an
 * android.resource URI. The second test calls subList with the ranges callers use, which throws if
 * any list is too short.
 */
package jzfd.gyrktz.bbfuhlr.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {

    @Test
    public void filtersComicsByTypeAndWallpapersByCategory() {
        // the types of TypesActivity, TypeFragment and Ta3Fragment
        for (String type : new String[]{"搞笑", "恋爱", "悬疑", "冒险", "奇幻", "热血", "格斗", "纯爱", "武侠",
                "修真", "都市", "竞技", "推理"}) {
            List<DataModel> comics = DataRepository.getListByType(type);
            assertFalse(type, comics.isEmpty());
            assertEquals(comics, DataRepository.getByType(type));
            for (DataModel comic : comics) {
                assertEquals(type, comic.getType());
            }
        }
        // null is accepted and yields an empty list, not an exception.
        assertTrue(DataRepository.getListByType(null).isEmpty());
        for (String category : new String[]{"动漫", "治愈", "动物", "风景"}) {
            for (DataModel wallpaper : DataRepository.getItemsByCategory(category)) {
                assertEquals(category, wallpaper.getType());
                assertTrue(wallpaper.getContent().startsWith("android.resource://"));
            }
        }
    }

    @Test
    public void holdsEveryCallersSubListRange() {
        // subList throws IndexOutOfBoundsException when toIndex passes the size, so these calls
        // require at least 150 items here, 100 from getAll, 30 banners, 20 per type and 45 per
        // category.
        DataRepository.getDataList().subList(60, 150);
        DataRepository.getAll().subList(40, 100);
        DataRepository.getBannerData().subList(15, 30);
        for (String type : new String[]{"搞笑", "热血", "纯爱"}) {
            DataRepository.getByType(type).subList(0, 20);
        }
        for (String category : new String[]{"动漫", "治愈", "动物", "风景"}) {
            DataRepository.getItemsByCategory(category).subList(0, 45);
        }
    }
}
