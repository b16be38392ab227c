/*
 * Builds a screen with three lists. There is a three-column grid of category buttons, a horizontal
 * list of up to twenty items from the chosen category, and a three-column grid of forty items
 * taken from the full data set. Each list is loaded on a worker thread that is started through a
 * post on flFeed, and its result is applied to the adapter on the UI thread. Taps on either item
 * list store the item in selectedItem and call showAd. openSelectedDetail, posted from
 * onViewReady, then starts DetailActivity for that item and clears it.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import jzfd.gyrktz.bbfuhlr.activity.DetailActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.ImageFunAdapter;
import jzfd.gyrktz.bbfuhlr.adapter.Manhua1Adapter;
import jzfd.gyrktz.bbfuhlr.adapter.Mhua1Adapter;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.BtnModel;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Ta3Fragment extends AdFragment {

    @BindView(R.id.fun_list)
    RecyclerView funList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    private ImageFunAdapter funAdapter;
    private Mhua1Adapter pictureAdapter;
    private Manhua1Adapter mangaAdapter;

    /**
     * Category key passed to DataRepository.getByType. onFunItemClick replaces it, and
     * fetchPictureData compares against it to drop results for a category that is no longer
     * chosen.
     */
    private String category = "搞笑";

    private List<DataModel> firstPageItems;
    private List<DataModel> secondPageItems;

    private DataModel selectedItem;

    @Override
    protected int getLayoutId() {
        return 2131427434;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        funList.setLayoutManager(new GridLayoutManager(activity, 3));
        funAdapter = new ImageFunAdapter(BtnModel.getData1());
        funList.setAdapter(funAdapter);
        funAdapter.setOnItemClickListener((adapter, view, position) ->onFunItemClick(adapter, view, position));

        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        pictureAdapter = new Mhua1Adapter();
        rv.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> onPictureClick(adapter, view, position));
        // The load goes through a post on flFeed, so its worker thread starts after initViews
        // returns.
        scheduleCategoryLoad(category);

        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        rv1.addItemDecoration(
                new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 11)));
        mangaAdapter = new Manhua1Adapter();
        rv1.setAdapter(mangaAdapter);
        mangaAdapter.setOnItemClickListener((adapter, view, position) -> onMangaClick(adapter, view, position));
        scheduleMangaLoad();

    }

    @Override
    protected void onViewReady() {
        flFeed.post(() -> openSelectedDetail());
    }

    private void scheduleCategoryLoad(String type) {
        flFeed.post(() -> loadPicturesAsync(type));
    }

    private void scheduleMangaLoad() {
        flFeed.post(() -> loadMangaAsync());
    }

    private void onFunItemClick(BaseQuickAdapter adapter, View view, int position) {
        funAdapter.updateCheckPosition(position);
        // Positions 0 to 2 each map to a category key. Any other position keeps the current
        // category, which is then loaded again.
        switch (position) {
            case 0:
                category="搞笑";
                break;
            case 1:
                category="热血";
                break;
            case 2:
                category="纯爱";
                break;
        }
        scheduleCategoryLoad(category);
    }

    /**
     * Both item lists write the shared selectedItem, so only the latest tap before
     * openSelectedDetail runs is acted on.
     */
    private void onPictureClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = pictureAdapter.getItem(position);
        showAd();
    }

    private void loadPicturesAsync(String type) {
        new Thread(() -> fetchPictureData(type)).start();
    }

    private void fetchPictureData(String type) {
        // The category needs at least 20 entries or subList throws. This runs off the UI thread,
        // so the adapter is only touched through runOnUiThread, and only for the category still
        // chosen there.
        List<DataModel> loaded = DataRepository.getByType(type).subList(0, 20);
        activity.runOnUiThread(() -> {
            // Example: tapping position 0 and then position 1 starts two loads. If the first load
            // finishes last, its type no longer equals category and its list is dropped, so the
            // horizontal list keeps the items of the second category.
            if (type.equals(category)) {
                firstPageItems = loaded;
                applyPictureData();
            }
        });
    }

    private void applyPictureData() {
        pictureAdapter.setNewInstance(firstPageItems);
    }

    private void onMangaClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = mangaAdapter.getItem(position);
        showAd();
    }

    private void loadMangaAsync() {
        new Thread(() -> fetchMangaData()).start();
    }

    private void fetchMangaData() {
        // Takes entries 20 to 59 of getAll, forty items in all, so that list needs at least sixty
        // entries. The field is written on the worker thread and read by applyMangaData after the
        // hand-off to the UI thread.
        secondPageItems = DataRepository.getAll().subList(20, 60);
        activity.runOnUiThread(() -> applyMangaData());
    }

    private void applyMangaData() {
        mangaAdapter.setNewInstance(secondPageItems);
    }

    /**
     * selectedItem is cleared whether or not a detail screen was started, so each stored tap leads
     * to at most one DetailActivity.start.
     */
    private void openSelectedDetail() {
        if(selectedItem != null) DetailActivity.start(context, selectedItem);
        selectedItem = null;
    }
}
