/*
 * Shows a grid of eight category buttons above a pager that cannot be swiped and holds one
 * TypeChildFragment per category, plus a search box and a feed ad container. Tapping a button
 * checks it and moves the pager to the page at the same index. Child pages report picks through
 * onDataSelected, and pressing Enter in the search box marks a search as pending; both then call
 * showAd(). onShowPending acts on whichever request is stored, opening the detail or search
 * screen, and clears both fields.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.data.DataSelectListener;
import jzfd.gyrktz.bbfuhlr.activity.DetailActivity;
import jzfd.gyrktz.bbfuhlr.activity.SearchActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.ChoiceAdapter;
import jzfd.gyrktz.bbfuhlr.base.BaseFragment;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class TypeFragment extends AdFragment implements DataSelectListener {

    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.flFeed)
    FrameLayout flFeed;
    @BindView(R.id.etFind)
    EditText etFind;
    /**
     * -1 means no search is pending; the Enter handler sets it to 1 and onShowPending resets it.
     */
    private int typeIndex = -1;
    private ChoiceAdapter choiceAdapter;
    /**
     * Button positions and pager pages share these indices. initViewPager reads indices 0 to 7, so
     * the array needs at least eight entries.
     */
    private String[] arrType = {"全部", "修真", "热血", "都市", "恋爱", "冒险", "竞技", "推理"};
    private ArrayList<BaseFragment> fragments;
    /**
     * Item picked in a child page, held until onShowPending opens it; it takes priority over a
     * pending search.
     */
    private DataModel dataModel;

    /**
     * Each child gets this fragment as its DataSelectListener, so its picks come back through
     * onDataSelected. Swiping is off, so the page changes only through the button grid.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(TypeChildFragment.newInstance(arrType[0],this));
        fragments.add(TypeChildFragment.newInstance(arrType[1],this));
        fragments.add(TypeChildFragment.newInstance(arrType[2],this));
        fragments.add(TypeChildFragment.newInstance(arrType[3],this));
        fragments.add(TypeChildFragment.newInstance(arrType[4],this));
        fragments.add(TypeChildFragment.newInstance(arrType[5],this));
        fragments.add(TypeChildFragment.newInstance(arrType[6],this));
        fragments.add(TypeChildFragment.newInstance(arrType[7],this));
        pager.setAdapter(new TypePagerAdapter(getChildFragmentManager(), fragments));
        pager.setSwipeable(false);
    }

    @Override
    protected int getLayoutId() {
        return 2131427439;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        initViewPager();
        choiceAdapter = new ChoiceAdapter(Arrays.asList(arrType));
        // Four columns, so the eight labels fill two rows.
        btnList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        btnList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            choiceAdapter.updateCheckPosition(position);
            // false jumps straight to the page without the scroll animation.
            pager.setCurrentItem(position, false);
        });
        etFind.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down counts, so one Enter press makes one request and not a second on
            // key-up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                typeIndex = 1;
                showAd();
            }
            return false;
        });
    }

    @Override
    protected void onShowPending() {
        btnList.post(() -> {
            if (dataModel != null) {
                DetailActivity.start(context, dataModel);
            } else if (typeIndex != -1) {
                // The text is read here rather than when Enter was pressed. Trimming turns
                // whitespace-only input such as "   " into an empty string, which shows the tip
                // instead of searching.
                final String find = etFind.getText().toString().trim();
                if (!TextUtils.isEmpty(find) && find.length() > 0) {
                    SearchActivity.start(context, find);
                } else {
                    showSuccessTip(etFind, "请输入漫画名字");
                }
            }
            // Both are cleared whichever branch ran, so the next call starts with no request.
            typeIndex = -1;
            dataModel = null;
        });
    }

    @Override
    public void onDataSelected(DataModel dataModel) {
        this.dataModel = dataModel;
        showAd();
    }

    /**
     * Returns the prebuilt child instances by position; the page count follows the list passed in
     * by initViewPager.
     */
    private class TypePagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public TypePagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.fragments = list;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
