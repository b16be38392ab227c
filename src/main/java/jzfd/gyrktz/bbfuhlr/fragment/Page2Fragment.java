/*
 * Builds a page with a horizontal row of two tab buttons above a pager holding two child
 * fragments, plus a feed ad. Tapping a button marks it checked in ChoicePageAdapter and moves the
 * pager to the same index without animation. Swiping is turned off, so page changes come from
 * button taps. The inner FragmentTabAdapter serves pages from a fixed list.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.ChoicePageAdapter;
import jzfd.gyrktz.bbfuhlr.base.BaseFragment;

public class Page2Fragment extends AdFragment {

    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.btn_list)
    RecyclerView btnList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Labels for the buttons. Their order must match pages, because a tapped button's position is
     * used directly as the pager index.
     */
    private String[] tabTitles = {"首页", "模板"};

    private ChoicePageAdapter choiceAdapter;

    /**
     * Kept in the same order as tabTitles: index 0 is Ta2Fragment and index 1 is Zd3Fragment.
     */
    private ArrayList<BaseFragment> pages;


    @Override
    protected int getLayoutId() {
        return 2131427430;
    }

    @Override
    protected void initView() {
        loadFeedAd(flFeed);
        choiceAdapter = new ChoicePageAdapter(Arrays.asList(tabTitles));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        btnList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((quickAdapter, view, position) -> onChoiceItemClick(quickAdapter, view, position));
        initPages();
    }

    private void initPages() {
        pages = new ArrayList<>();
        pages.add(new Ta2Fragment());
        pages.add(new Zd3Fragment());
        // getChildFragmentManager makes the pages children of this fragment, tying their lifecycle
        // to it rather than to the activity.
        pager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), pages));
        // With swiping off, the pager cannot move away from the checked button, since only button
        // taps update the check.
        pager.setSwipeable(false);
    }

    private void onChoiceItemClick(BaseQuickAdapter adapter, View view, int position) {
        choiceAdapter.updateCheckPosition(position);
        // Passing false switches without a smooth scroll; for example, tapping the second button
        // shows page 1, Zd3Fragment.
        pager.setCurrentItem(position, false);
    }

    /**
     * Returns the list's fragment for each position, so the size of the list is the page count.
     */
    private class FragmentTabAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentTabAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for a position only when no fragment for it is already
            // attached under its tag, so each list entry is added once and then reused.
            return fragments.get(position);
        }

    }

}
