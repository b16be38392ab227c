/*
 * Shows one category of DataModel items in a three-column grid and reports each tapped item to a
 * DataSelectListener. The category comes from the arguments bundle, and the items are loaded on a
 * worker thread and then applied on the UI thread.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import jzfd.gyrktz.bbfuhlr.data.DataSelectListener;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.ArticleAdapter;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class TypeChildFragment extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;

    private ArticleAdapter adapter;

    private String category = "全部";
    private DataSelectListener listener;

    private List<DataModel> items;
    private DataModel selectedItem;

    /**
     * The category goes into the arguments bundle and is read back in initViews; the listener is
     * kept in a field, and a page that the system recreates takes its parent page instead.
     */
    public static TypeChildFragment newInstance(String category, DataSelectListener listener) {
        TypeChildFragment sampleFragment = new TypeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", category);
        sampleFragment.setArguments(bundle);
        sampleFragment.setListener(listener);
        return sampleFragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131427427;
    }

    @Override
    protected void initViews() {
        // Requires an arguments bundle such as the one newInstance sets. The value read here
        // replaces the field's default.
        category = getArguments().getString("type");
        // When no listener was set, the parent fragment is cast to DataSelectListener, so it must
        // implement that interface.
        if (listener == null) listener = (DataSelectListener) getParentFragment();
        list1.setLayoutManager(new GridLayoutManager(getContext(),3));
        list1.addItemDecoration(
                new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 20), QMUIDisplayHelper.dp2px(getContext(), 10)));
        adapter = new ArticleAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onArticleClick(adapter, view, position));
        scheduleLoad();
    }

    private void scheduleLoad() {
        list1.post(() -> loadItemsAsync());
    }

    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        // The method parameter named adapter hides the field, so this.adapter is used to read the
        // tapped item from the field's adapter.
        selectedItem = this.adapter.getItem(position);
        listener.onDataSelected(selectedItem);
    }

    private void loadItemsAsync() {
        new Thread(() -> loadItems()).start();
    }

    private void loadItems() {
        // The all-items key takes entries 40 to 99 of getAll, sixty items in all, so that list
        // needs at least a hundred entries. Any other key takes the full result of getByType.
        switch (category) {
            case "全部":
                items = DataRepository.getAll().subList(40,100);
                break;
            default:
                items = DataRepository.getByType(category);
                break;
        }
        activity.runOnUiThread(() -> applyItems());
    }

    private void applyItems() {
        adapter.setNewInstance(items);
    }

    public void setListener(DataSelectListener listener) {
        this.listener = listener;
    }
}
