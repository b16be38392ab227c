/*
 * Shows a four-button category row above a three-column image grid, plus a feed ad. A category tap
 * sets currentCategory and reloads the images. The load is first posted to the UI queue and then
 * run on a new thread, and its result is posted back and applied only if the category has not
 * changed in the meantime. An image tap stores that item's content as a pending url and asks for
 * an interstitial; onAfterLoad posts openImageViewer, which previews the url and clears it.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.ImageAdapter2;
import jzfd.gyrktz.bbfuhlr.adapter.MhuaAdapter;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Ta1Fragment extends AdFragment {

    @BindView(R.id.btn_list)
    RecyclerView btnList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    private MhuaAdapter typeAdapter;
    private ImageAdapter2 imageAdapter;

    /**
     * Replaced as a whole by each applied load and then handed to the image adapter; it starts
     * empty.
     */
    private List<DataModel> items = new ArrayList<>();
    private String[] categories = {"动漫", "治愈", "动物", "其他"};
    /**
     * Starts as the first button's category, so the first reload in initView loads that category.
     */
    private String currentCategory = "动漫";

    /**
     * Set by an image tap and consumed by openImageViewer; null means no preview is pending.
     */
    private String pendingImageUrl;


    @Override
    protected int getLayoutId() {
        return 2131427432;
    }

    @Override
    protected void initView() {
        loadFeedAd(flFeed);
        // 类型选择
        typeAdapter = new MhuaAdapter(Arrays.asList(categories));
        // Four columns, one for each category button.
        btnList.setLayoutManager(new GridLayoutManager(context, 4));
        btnList.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener((quickAdapter, view, pos) -> onCategoryClick(quickAdapter, view, pos));

        // 图片列表
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // Spacings of 10 dp and 11 dp, converted to pixels for this screen.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 11)));
        // Created empty; items arrive through updateImageList once a load is applied.
        imageAdapter = new ImageAdapter2();
        rv.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener((quickAdapter, view, pos) -> onImageItemClick(quickAdapter, view, pos));
        // The first load, for the default category, takes the same posted path as a category tap.
        reloadItems();
    }

    @Override
    protected void onAfterLoad() {
        // Defers opening the viewer to a later pass of the UI thread's queue.
        flFeed.post(this::openImageViewer);
    }

    private void loadItems() {
        // Runs on a worker thread and keeps the first 45 items, so a category with fewer than 45
        // makes subList throw. The adapter update is handed back to the UI thread, and only a load
        // of the category still chosen there replaces the items.
        String category = currentCategory;
        List<DataModel> loaded = DataRepository.getItemsByCategory(category).subList(0, 45);
        activity.runOnUiThread(() -> {
            if (category.equals(currentCategory)) {
                items = loaded;
                updateImageList();
            }
        });
    }

    private void loadInBackground() {
        // Each call starts a fresh thread; overlapping loads are settled by the category check in
        // loadItems.
        new Thread(this::loadItems).start();
    }

    private void reloadItems() {
        // Because of the post, the thread starts only after the current UI work finishes, for
        // example after the click handler returns.
        flFeed.post(this::loadInBackground);
    }

    private void openImageViewer() {
        // Runs only if an image tap left a url. The url is cleared after the preview calls, so a
        // second onAfterLoad does nothing.
        if (pendingImageUrl != null) {
            ImagePreview viewer = ImagePreview.m();
            viewer.K(activity);
            viewer.L(pendingImageUrl);
            viewer.M(true);
            viewer.N(true);
            viewer.O();
            pendingImageUrl = null;
        }
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int pos) {
        // Marks the tapped button as checked before the reload starts.
        typeAdapter.updateCheckPosition(pos);
        // Maps the tapped position to a category; for example, position 2 sets 动物. Any other
        // position leaves currentCategory unchanged, but reloadItems still runs.
        switch (pos) {
            case 0:
                currentCategory = "动漫";
                break;
            case 1:
                currentCategory = "治愈";
                break;
            case 2:
                currentCategory = "动物";
                break;
            case 3:
                currentCategory = "风景";
                break;
        }
        reloadItems();
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Uses the tapped item's content as the url to preview; nothing opens until onAfterLoad
        // runs.
        pendingImageUrl = imageAdapter.getItem(pos).getContent();
        showInterstitialAd();
    }

    private void updateImageList() {
        // Replaces the adapter's data with items and refreshes the grid.
        imageAdapter.setNewInstance(items);
    }

}
