/*
 * Builds the main screen: a horizontal tab list over a pager that cannot be swiped. initView fills
 * the titles and pages lists together through addPage, so a tab's position is also its page's
 * position, then hands both lists to the pager and tab adapters. A tab tap calls showTab, which
 * checks the tab and moves the pager, and each page change posts a StopEvent to the pages
 * registered with EventBus.
 */
package jzfd.gyrktz.bbfuhlr;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import jzfd.gyrktz.bbfuhlr.adapter.ChoicePageAdapter;
import jzfd.gyrktz.bbfuhlr.base.BaseActivity;
import jzfd.gyrktz.bbfuhlr.base.BaseFragment;
import jzfd.gyrktz.bbfuhlr.entity.StopEvent;
import jzfd.gyrktz.bbfuhlr.fragment.AudioFrament;
import jzfd.gyrktz.bbfuhlr.fragment.MineFragment;
import jzfd.gyrktz.bbfuhlr.fragment.Page1Fragment;
import jzfd.gyrktz.bbfuhlr.fragment.Page2Fragment;
import jzfd.gyrktz.bbfuhlr.fragment.SetFragment;
import jzfd.gyrktz.bbfuhlr.fragment.Ta1Fragment;
import jzfd.gyrktz.bbfuhlr.fragment.Ta3Fragment;
import jzfd.gyrktz.bbfuhlr.fragment.Tab1Fragment;
import jzfd.gyrktz.bbfuhlr.fragment.Tab2Fragment;
import jzfd.gyrktz.bbfuhlr.fragment.TypeFragment;
import jzfd.gyrktz.bbfuhlr.fragment.Zd1Fragment;
import jzfd.gyrktz.bbfuhlr.fragment.Zd2Fragment;
import jzfd.gyrktz.bbfuhlr.fragment.Zd4Fragment;

/**
 * 主界面: a row of tabs over a pager that holds every top-level fragment.
 */
public class MainActivity extends BaseActivity {
    private final List<String> titles = new ArrayList<>();
    private final List<BaseFragment> pages = new ArrayList<>();
    private QMUIViewPager pager;
    private ChoicePageAdapter tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // the top-level pages, in tab order
        addPage("首页", new Page1Fragment());
        addPage("涂鸦", new Page2Fragment());
        addPage("壁纸", new Ta1Fragment());
        addPage("推荐", new Ta3Fragment());
        addPage("创作", new Tab1Fragment());
        // Only pages wrapped in onEventBus receive StopEvent, so a new page that plays sound needs
        // the same wrapping.
        addPage("配音", onEventBus(new Tab2Fragment()));
        addPage("分类", new TypeFragment());
        addPage("精选", new Zd1Fragment());
        addPage("音效", onEventBus(new Zd2Fragment()));
        addPage("排行", new Zd4Fragment());
        addPage("声音", onEventBus(new AudioFrament()));
        addPage("我的", new MineFragment());
        addPage("设置", new SetFragment());

        pager = findViewById(R.id.pager);
        // The adapter is set after every addPage call, as getCount and getItem read the pages list
        // directly.
        pager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
        // As in Page2Fragment, the tab row alone moves the pager, so tab and page stay in step.
        pager.setSwipeable(false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pages that play sound stop when another tab shows.
                EventBus.getDefault().post(new StopEvent());
            }
        });

        RecyclerView tabs = findViewById(R.id.tabs);
        tabs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tabAdapter = new ChoicePageAdapter(titles);
        tabs.setAdapter(tabAdapter);
        // A tab tap runs showTab, and when the page actually changes the page change listener
        // posts StopEvent as well.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> showTab(position));
    }

    private void addPage(String title, BaseFragment page) {
        titles.add(title);
        pages.add(page);
    }

    /**
     * Registers a page that stops its sound on StopEvent.
     */
    private static BaseFragment onEventBus(BaseFragment page) {
        // Registration happens when the page is built, before the pager attaches it, so a
        // StopEvent reaches the page even while it is not shown.
        EventBus.getDefault().register(page);
        return page;
    }

    /**
     * Both steps use the same index, so position must lie in 0 to 12, one for each of the thirteen
     * pages added in initView; false skips the slide animation.
     */
    public void showTab(int position) {
        tabAdapter.updateCheckPosition(position);
        pager.setCurrentItem(position, false);
    }

    private class PagesAdapter extends FragmentPagerAdapter {

        PagesAdapter(@NonNull FragmentManager fm) {
            // Only the current page reaches the resumed state; the others stop at started, so work
            // a page does in onResume runs only while it is shown.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
    }
}
