/*
 * Shows a horizontal row of two type icons and a three-column grid of items read from
 * DataRepository. Each tap only records a request and calls showAd. There are three kinds:
 * pendingAction for an icon, selectedItem for a grid item, and typeRequested for the qib1 text
 * view. handlePending, posted from onViewReady, acts on one of them and then clears all three.
 * Icon position 0 leads through a storage-permission request to DrawActivity. Position 1 leads to
 * the media picker, whose result is delivered to onPickResult through the launcher registered in
 * onAttach.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.welrira.media.picker.PermissionHelper;
import com.welrira.media.picker.PickerMediaContract;
import com.welrira.media.picker.PickerMediaResult;
import com.welrira.media.picker.model.MediaPickerParameter;

import java.util.Arrays;
import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.App;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import jzfd.gyrktz.bbfuhlr.activity.DetailActivity;
import jzfd.gyrktz.bbfuhlr.activity.DrawActivity;
import jzfd.gyrktz.bbfuhlr.activity.PsGraffitiActivity;
import jzfd.gyrktz.bbfuhlr.activity.TypesActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.Manhua1Adapter;
import jzfd.gyrktz.bbfuhlr.adapter.ManhuaAdapter;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class Tab1Fragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib_3)
    TextView qib1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ManhuaAdapter typeAdapter;
    private Manhua1Adapter itemAdapter;
    private List<DataModel> items;

    private DataModel selectedItem;
    private int typeRequested = -1;
    private int pendingAction = -1;

    private ActivityResultLauncher<MediaPickerParameter> pickMediaLauncher;

    /**
     * Two raw resource ids displayed by ManhuaAdapter. Their positions, 0 and 1, are what
     * onTypeSelected stores in pendingAction.
     */
    private Integer[] typeIcons = {
            2131492922, 2131492923
    };

    @Override
    protected int getLayoutId() {
        return 2131427435;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new ManhuaAdapter(Arrays.asList(typeIcons));
        rv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onTypeSelected(adapter, view, position));

        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        rv1.addItemDecoration(
                new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 18), QMUIDisplayHelper.dp2px(context, 20)));
        itemAdapter = new Manhua1Adapter();
        rv1.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> onMangaItemClick(adapter, view, position));
        scheduleLoad();
        qib1.setOnClickListener(view -> onTypeClick(view));
    }

    @Override
    protected void onViewReady() {
        flFeed.post(() -> handlePending());
    }

    private void scheduleLoad() {
        flFeed.post(() -> loadItemsAsync());
    }

    private void onMangaItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = itemAdapter.getItem(position);
        showAd();
    }

    private void loadItemsAsync() {
        new Thread(() -> loadItems()).start();
    }

    /**
     * getAll runs on a worker thread, and items is then read on the UI thread by applyItems.
     */
    private void loadItems() {
        items = DataRepository.getAll();
        activity.runOnUiThread(() -> applyItems());
    }

    private void applyItems() {
        // Shows entries 4 to 39, thirty-six items in all, so getAll must return at least forty
        // entries.
        itemAdapter.setNewInstance(items.subList(4, 40));
    }

    private void onTypeClick(View view) {
        // Any value other than -1 counts as a request. handlePending opens TypesActivity with the
        // literal 1, not with this field's value.
        typeRequested = 1;
        showAd();
    }

    private void openDraw() {
        startActivity(new Intent(getContext(), DrawActivity.class));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // registerForActivityResult has to be called before the fragment reaches the CREATED
        // state, and onAttach runs early enough for that.
        pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), result -> onPickResult(result));
    }

    /**
     * Example: tapping icon position 1 sets pendingAction to 1, so handlePending calls
     * launchPicker(1) and the picker is asked for request code 1. A successful result carrying
     * code 1 then hands the path of the first picked item to PsGraffitiActivity. Results that fail
     * or carry another code are ignored.
     */
    private void onPickResult(PickerMediaResult result) {
        if (result.isSuccess() && result.getRequestCode() == 1) {
            PsGraffitiActivity.Companion.launch(activity, result.getResultData().get(0).getPath());
        }
    }

    private void onTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        pendingAction = position;
        showAd();
    }

    /**
     * pendingAction takes priority. A stored grid item is considered only when no icon was tapped,
     * and typeRequested only when neither was. All three are reset at the end whichever branch
     * ran.
     */
    private void handlePending() {
        if(pendingAction != -1) {
            // The picker may open after the permission prompt, when pendingAction is cleared.
            int requestCode = pendingAction;
            if(pendingAction == 0) PermissionHelper.request(getChildFragmentManager(), activity, App.getContext().getString(2131689680),
                    () -> openDraw(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            else PermissionHelper.request(getChildFragmentManager(), activity, App.getContext().getString(2131689680), () -> launchPicker(requestCode), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else{
            if(selectedItem != null) DetailActivity.start(context, selectedItem);
            else if(typeRequested != -1) TypesActivity.start(context, 1);
        }
        selectedItem = null;
        typeRequested = -1;
        pendingAction = -1;
    }

    /**
     * Builds picker parameters that select pictures and carry requestCode, then launches them
     * through the launcher registered in onAttach.
     */
    private void launchPicker(int requestCode) {
        ActivityResultLauncher<MediaPickerParameter> launcher = pickMediaLauncher;
        MediaPickerParameter parameter = new MediaPickerParameter();
        parameter.picture();
        parameter.requestCode(requestCode);
        launcher.launch(parameter);
    }
}
