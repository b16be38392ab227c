/*
 * Drives each comic tab of the main screen through MainTabs: open shows a tab by its title and
 * returns its fragment, loaded waits for a list filled on a worker thread, and tapItem clicks a
 * row and returns the intent of the screen it started. Each test compares that intent with the
 * DataRepository entry at the index the tab is expected to show, using the assert helpers at the
 * end. MainTabs keeps the controller and the activity in static fields, so a test that rebuilds
 * the activity must reset main before it taps again.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import static jzfd.gyrktz.bbfuhlr.fragment.MainTabs.controller;
import static jzfd.gyrktz.bbfuhlr.fragment.MainTabs.idle;
import static jzfd.gyrktz.bbfuhlr.fragment.MainTabs.loaded;
import static jzfd.gyrktz.bbfuhlr.fragment.MainTabs.main;
import static jzfd.gyrktz.bbfuhlr.fragment.MainTabs.open;
import static jzfd.gyrktz.bbfuhlr.fragment.MainTabs.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cc.shinichi.library.ImagePreview;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.activity.DetailActivity;
import jzfd.gyrktz.bbfuhlr.activity.SearchActivity;
import jzfd.gyrktz.bbfuhlr.activity.TypesActivity;
import jzfd.gyrktz.bbfuhlr.adapter.ChoicePageAdapter;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class ComicScreensTest {

    @Test
    public void homeCoverOpensItsListAndBannerOpensDetail() throws Exception {
        Page1Fragment page = open("首页", Page1Fragment.class);
        // The third cover of the home list opens TypesActivity with type 2.
        assertTypes(2, tapItem(loaded(page.rcf), 2));
        // The banner is expected to show getBannerData from index 15 onward, so a slide at real
        // position 2 should open entry 17.
        assertDetail(DataRepository.getBannerData().get(15 + shownBannerItem(page.banner)), tapBanner(page.banner));
    }

    @Test
    public void picksOpenDetailFromBannerAndRow() throws Exception {
        Zd1Fragment page = open("精选", Zd1Fragment.class);
        // Here the banner shows getDataList from index 80, and the first row of rv starts at index
        // 10.
        assertDetail(DataRepository.getDataList().get(80 + shownBannerItem(page.banner)), tapBanner(page.banner));
        assertDetail(DataRepository.getDataList().get(10), tapItem(loaded(page.rv), 0));
    }

    @Test
    public void rankingCategoryButtonsOpenListsAndRowsOpenDetail() throws Exception {
        Zd4Fragment page = open("排行", Zd4Fragment.class);
        // the fifth button shows the 转生 image, which TypesActivity lists as index 4
        assertTypes(4, tapItem(loaded(page.btnEnter), 4));
        // The first ranking row is expected to be getDataList entry 60.
        assertDetail(DataRepository.getDataList().get(60), tapItem(loaded(page.rv), 0));
    }

    @Test
    public void recommendRowFollowsTheChosenTypeAndItemsOpenDetail() throws Exception {
        Ta3Fragment page = open("推荐", Ta3Fragment.class);
        // Before any type is chosen, rv shows the 搞笑 list, and rv1 starts at getAll entry 20.
        assertDetail(DataRepository.getByType("搞笑").get(0), tapItem(loaded(page.rv), 0));
        assertDetail(DataRepository.getAll().get(20), tapItem(loaded(page.rv1), 0));

        // Choosing a type starts no screen, so the intent is null; the list is refilled in the
        // background.
        assertNull(tapItem(page.funList, 1));
        // Polls for up to 500 rounds of 20 ms of looper time plus a 10 ms sleep; if the list never
        // switches to 热血, the assertion below fails.
        for (int i = 0; i < 500 && !"热血".equals(firstShown(page.rv).getType()); i++) {
            idle();
            Thread.sleep(10);
        }
        assertDetail(DataRepository.getByType("热血").get(0), tapItem(page.rv, 0));
    }

    @Test
    public void typePageOpensDetailAndSearchesOnlyForText() throws Exception {
        TypeFragment page = open("分类", TypeFragment.class);
        // The first child page is the unfiltered list, whose first row is getAll entry 40.
        TypeChildFragment all = (TypeChildFragment) page.getChildFragmentManager().getFragments().get(0);
        assertDetail(DataRepository.getAll().get(40), tapItem(loaded(all.list1), 0));

        // after choosing 热血, turning the phone keeps the same screen, tab and pages
        tapItem(page.btnList, 2);
        Configuration landscape = new Configuration(main.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        idle();
        // The same instance means the configuration change was handled in place and the activity
        // was not recreated.
        assertSame(main, controller.get());
        ChoicePageAdapter tabs = (ChoicePageAdapter) ((RecyclerView) main.findViewById(R.id.tabs)).getAdapter();
        assertEquals("分类", tabs.getBaseCheckData());
        // The pager must still be on the page of the checked tab.
        assertEquals(tabs.getBaseCheckPosition(), ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        // Item 2 of the type pager is the 热血 page chosen above.
        TypeChildFragment hot = (TypeChildFragment) ((FragmentPagerAdapter) page.pager.getAdapter()).getItem(2);
        assertDetail(DataRepository.getByType("热血").get(0), tapItem(loaded(hot.list1), 0));

        page.etFind.setText(" 仙 ");
        // The search text reaches SearchActivity trimmed, so " 仙 " is sent as "仙".
        Intent search = enter(page);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("仙", search.getStringExtra("text"));

        page.etFind.setText("  ");
        // Text that is only spaces starts nothing and shows a dialog instead.
        assertNull(enter(page));
        assertNotNull(ShadowDialog.getLatestDialog());

        // rebuilt by the system, the restored pages still open detail
        String pageTag = page.getTag();
        String hotTag = hot.getTag();
        controller.recreate();
        // controller.get now returns the new activity, and MainTabs.tap reads started screens from
        // main, so main must be replaced.
        MainTabs.main = controller.get();
        idle();
        TypeFragment restored = (TypeFragment) main.getSupportFragmentManager().findFragmentByTag(pageTag);
        TypeChildFragment restoredHot = (TypeChildFragment) restored.getChildFragmentManager().findFragmentByTag(hotTag);
        assertDetail(DataRepository.getByType("热血").get(0), tapItem(loaded(restoredHot.list1), 0));
    }

    @Test
    public void wallpaperOfTheChosenCategoryOpensInTheViewer() throws Exception {
        Ta1Fragment page = open("壁纸", Ta1Fragment.class);
        // The wallpaper tab starts on 动漫, and a tap opens the image viewer rather than detail.
        assertViewer(DataRepository.getItemsByCategory("动漫").get(0), tapItem(loaded(page.rv), 0));

        // the fourth button loads 风景
        tapItem(page.btnList, 3);
        for (int i = 0; i < 500 && !"风景".equals(firstShown(page.rv).getType()); i++) {
            idle();
            Thread.sleep(10);
        }
        // Row 1 is checked so the test shows that the position maps to the same index in the 风景
        // list, not only the first item.
        assertViewer(DataRepository.getItemsByCategory("风景").get(1), tapItem(page.rv, 1));
    }

    /**
     * Assumes the list's adapter is a BaseQuickAdapter of DataModel; the cast fails otherwise.
     */
    private static DataModel firstShown(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<DataModel, ?>) list.getAdapter()).getItem(0);
    }

    /**
     * Sends only the key-down event of Enter, then returns the started screen, or null if nothing
     * started.
     */
    private static Intent enter(TypeFragment page) {
        page.etFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Converts the pager's current page into the index within the banner's own data.
     */
    private static int shownBannerItem(Banner banner) {
        return banner.getAdapter().getRealPosition(banner.getCurrentItem());
    }

    /**
     * The banner's ViewPager2 keeps its pages in a RecyclerView at child 0, where the current page
     * has the same adapter position as the banner's current item.
     */
    private static Intent tapBanner(Banner banner) throws Exception {
        return tapItem(loaded((RecyclerView) banner.getViewPager2().getChildAt(0)), banner.getCurrentItem());
    }

    private static void assertTypes(int index, Intent list) {
        assertEquals(TypesActivity.class.getName(), list.getComponent().getClassName());
        // A default of -1 makes a missing extra fail rather than match index 0.
        assertEquals(index, list.getIntExtra("type", -1));
    }

    private static void assertDetail(DataModel expected, Intent detail) {
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Models are compared by title, because the one in the intent is deserialized into a new
        // object.
        assertEquals(expected.getTitle(), ((DataModel) detail.getSerializableExtra("model")).getTitle());
    }

    private static void assertViewer(DataModel expected, Intent viewer) {
        assertEquals(ImagePreview.PreviewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the model's content as its image.
        assertEquals(expected.getContent(), viewer.getStringExtra("image"));
    }
}
