/*
 * Shows a horizontal row of category image buttons above a vertical list filled from
 * DataRepository, plus a feed ad. A button tap stores its position as typeIndex and a list tap
 * stores the DataModel; both call showAd(). onShowPending opens the detail screen for a stored
 * item first, otherwise the category screen for the stored index, and then clears both.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import jzfd.gyrktz.bbfuhlr.activity.DetailActivity;
import jzfd.gyrktz.bbfuhlr.activity.TypesActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.Mhua3Adapter;
import jzfd.gyrktz.bbfuhlr.adapter.Typesdapter;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Zd4Fragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btnEnter)
    RecyclerView btnEnter;
    @BindView(R.id.flFeed)
    FrameLayout flFeed;
    private Mhua3Adapter adapter;
    private DataModel dataModel;
    private List<DataModel> dataList;
    private int typeIndex = -1;
    private Typesdapter typesAdapter;
    /**
     * Seven resource ids for the category buttons. A tap's position, 0 to 6, goes straight to
     * TypesActivity, so their order matters.
     */
    private Integer[] arrResId = {
            2131493084,
            2131493085,
            2131493086,
            2131493087,
            2131493090,
            2131493088,
            2131493089
    };

    /**
     * Called on a background thread. subList(60, 150) keeps entries 60 to 149, which is 90 items,
     * and needs at least 150.
     */
    private void loadData() {
        dataList = DataRepository.getDataList().subList(60, 150);
        activity.runOnUiThread(() -> {
            adapter.setNewInstance(dataList);
        });
    }

    @Override
    protected int getLayoutId() {
        return 2131427444;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        btnEnter.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        typesAdapter = new Typesdapter(Arrays.asList(arrResId));
        btnEnter.setAdapter(typesAdapter);
        typesAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeIndex = position;
            showAd();
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Mhua3Adapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            dataModel = adapter.getItem(position);
            showAd();
        });
        flFeed.post(() -> {
            new Thread(() -> {
                loadData();
            }).start();
        });
    }

    @Override
    protected void onShowPending() {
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
