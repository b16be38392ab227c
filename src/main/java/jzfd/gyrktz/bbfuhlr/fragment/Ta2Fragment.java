/*
 * Shows the stored WorkModel records in a four-column grid and turns each tap into a deferred
 * action. Tapping either button or a grid item only records the request in drawRequested,
 * tuyaRequested or selectedPath and then calls the inherited showAd. launchPending, which
 * onViewReady posts, later carries out the recorded request and resets that state. The grid is
 * filled in initViews and filled again on every onResume.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.activity.DrawActivity;
import jzfd.gyrktz.bbfuhlr.activity.TuyaActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.Article2Adapter;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.WorkModel;

import org.litepal.LitePal;

public class Ta2Fragment extends AdFragment {

    @BindView(R.id.recycler_yinpinlist)
    RecyclerView recyclerMyVideo;
    @BindView(R.id.qib_chongxinkaishi)
    QMUIAlphaImageButton qibStart;
    @BindView(R.id.qib_3)
    QMUIAlphaImageButton qib1;

    private Article2Adapter videoAdapter;
    private String selectedPath;
    /**
     * Both flags use -1 for no request. The click handlers set them to 0, and launchPending only
     * tests against -1.
     */
    private int drawRequested = -1;
    private int tuyaRequested = -1;

    @Override
    protected int getLayoutId() {
        return 2131427433;
    }

    @Override
    protected void initViews() {
        qibStart.setOnClickListener(view -> onDrawClick(view));
        qib1.setOnClickListener(view -> onTuyaClick(view));
        recyclerMyVideo.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerMyVideo.addItemDecoration(
                new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        videoAdapter = new Article2Adapter();
        recyclerMyVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoItemClick(adapter, view, position));
        videoAdapter.setEmptyView(2131427423);
        loadData();
    }

    @Override
    protected void onViewReady() {
        // Posting to qibStart's queue runs launchPending after the current UI work finishes, not
        // inside onViewReady itself.
        qibStart.post(() -> launchPending());
    }

    private void loadData() {
        // Reads every WorkModel row with the highest id first. If the table is empty, the adapter
        // gets an empty list and falls back to the empty view set in initViews.
        List<WorkModel> videos = LitePal.order("id desc").find(WorkModel.class);
        Log.d("89757", "loadData: "+videos);
        videoAdapter.setNewInstance(videos);
    }

    private void onDrawClick(View view) {
        drawRequested = 0;
        showAd();
    }

    private void onTuyaClick(View view) {
        tuyaRequested = 0;
        showAd();
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkModel videoModel = videoAdapter.getItem(position);
        selectedPath = videoModel.getPath();
        showAd();
    }

    // Runs whatever the user asked for before the ad was shown
    private void launchPending() {
        // selectedPath is cleared after it is passed to ImagePreview, so a later launchPending
        // call does not act on the same path again.
        if(selectedPath != null) {
            ImagePreview gallery = ImagePreview.m();
            gallery.K(activity);
            gallery.L(selectedPath);
            gallery.M(true);
            gallery.N(true);
            gallery.O();
            selectedPath = null;
        }
        // The two flags are checked independently. If both buttons were tapped before this runs,
        // both activities start, DrawActivity first, and both flags are reset either way.
        if(drawRequested != -1) startActivity(new Intent(context, DrawActivity.class));
        if(tuyaRequested != -1) startActivity(new Intent(context, TuyaActivity.class));
        drawRequested = -1;
        tuyaRequested = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up rows written while the fragment was not resumed.
        loadData();
    }
}
