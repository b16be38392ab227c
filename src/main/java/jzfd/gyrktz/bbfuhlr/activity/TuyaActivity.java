/*
 * Shows a three-column grid of drawing items from IconModel.getData10() and opens DrawActivity
 * with the tapped item.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;
import ads.AdActivity;
import jzfd.gyrktz.bbfuhlr.adapter.DrawAdapter;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.IconModel;

/**
 * 列表
 */
public class TuyaActivity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Last item tapped, which is passed to DrawActivity.
     */
    private String selectedItem;
    private DrawAdapter drawAdapter;

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuya;
    }

    @Override
    protected void initView() {
        topBar.setTitle("涂鸦");                         //设置标题
        // The back button only finishes the activity.
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));


        //创建及设置网格布局
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        //间距边距
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 17), QMUIDisplayHelper.dp2px(context, 17)));
        /* *通过Adapter绑定数据和View*/
        drawAdapter = new DrawAdapter(IconModel.getData10());
        // The decoration uses 17 dp in both directions, and its column count of 3 matches the
        // GridLayoutManager span. The adapter holds the fixed data list from IconModel.
        rv.setAdapter(drawAdapter);
        // 列表点击事件
        drawAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
    }


    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns the adapter's item for the tapped position, a String here, which
        // DrawActivity.Companion.start receives along with the context.
        selectedItem = drawAdapter.getItem(position);
        DrawActivity.Companion.start(context,selectedItem);
    }

}
