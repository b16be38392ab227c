/*
 * Shows a horizontal list and an auto-looping banner, both filled from DataRepository, plus a feed
 * ad. The list loads on a background thread and is applied on the UI thread, while the banner is
 * filled directly in initView. A tap on either stores the DataModel and calls showAd(), and
 * onShowPending then opens the detail screen for it.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import jzfd.gyrktz.bbfuhlr.activity.DetailActivity;
import jzfd.gyrktz.bbfuhlr.activity.TypesActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.ImageTitleAdapter;
import jzfd.gyrktz.bbfuhlr.adapter.Zd1Adapter;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Zd1Fragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.flFeed)
    FrameLayout flFeed;
    private Zd1Adapter modelAdapter;
    private DataModel dataModel;
    private List<DataModel> dataList;
    private int typeIndex = -1;

    /**
     * Runs off the main thread; only setNewInstance is pushed back to the UI thread. subList(10,
     * 40) takes entries 10 through 39, which is 30 items, so the repository must hold at least 40.
     */
    private void initData() {
        dataList = DataRepository.getDataList();
        activity.runOnUiThread(() -> {
            modelAdapter.setNewInstance(dataList.subList(10, 40));
        });
    }

    @Override
    protected int getLayoutId() {
        return 2131427429;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        modelAdapter = new Zd1Adapter();
        rv.setAdapter(modelAdapter);
        modelAdapter.setOnItemClickListener((adapter, view, position) -> {
            dataModel = modelAdapter.getItem(position);
            showAd();
        });
        // Posting to flFeed defers starting the thread until the view's message queue runs it,
        // after initView has returned.
        flFeed.post(() -> {
            new Thread(() -> {
                initData();
            }).start();
        });
        // Takes entries 80 through 109 and needs at least 110 items. The banner click handler
        // casts data back to DataModel, which matches this list.
        banner.setAdapter(new ImageTitleAdapter(DataRepository.getDataList().subList(80, 110)));
        // Milliseconds between automatic slides.
        banner.setLoopTime(5000);
        banner.setBannerGalleryEffect(20, 28);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                dataModel = (DataModel) data;
                showAd();
            }
        });
    }

    @Override
    protected void onShowPending() {
        // An item selection takes priority over typeIndex. Both are reset so one call opens at
        // most one screen.
        flFeed.post(() -> {
            if (dataModel != null) {
                DetailActivity.start(context, dataModel);
            } else if (typeIndex != -1) {
                TypesActivity.start(context, typeIndex);
            }
            dataModel = null;
            typeIndex = -1;
        });
    }
}
