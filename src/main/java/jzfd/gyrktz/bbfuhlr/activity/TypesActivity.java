/*
 * Lists the items of one category in a three-column grid. A caller passes an index through start,
 * and initView sets up an empty list. loadTypeData, posted to the top bar, maps the index to a
 * title and a tag, fetches that tag's items from DataRepository and hands them to the adapter.
 * Tapping an item opens DetailActivity for it.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import ads.AdActivity;
import jzfd.gyrktz.bbfuhlr.adapter.ArticleAdapter;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

/**
 * 列表
 */
public class TypesActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.banner_view)
    FrameLayout bannerView;

    private int typeIndex;
    private List<DataModel> dataList;
    private ArticleAdapter articleAdapter;
    private String typeTag;
    private DataModel selectedModel;

    /**
     * The index travels as the int extra "type"; initView reads it back with -1 as the default.
     */
    public static void start(Context context, int typeIndex) {
        Intent intent = new Intent(context, TypesActivity.class);
        intent.putExtra("type", typeIndex);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_types;
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void initView() {
        typeIndex = getIntent().getIntExtra("type", -1);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        // The title starts empty and is set by loadTypeData; an index outside 0 to 9 leaves it
        // empty.
        topBar.setTitle("");
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // The decoration's column count of 3 matches the span count of the layout manager.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 20)));
        articleAdapter = new ArticleAdapter();
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this::onItemClicked);
        // Loading is posted to the top bar, so it runs on the UI thread after initView returns.
        postLoadTypeData();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = articleAdapter.getItem(position);
        DetailActivity.start(context, selectedModel);
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // setNewInstance gives the adapter dataList as its new data set.
        articleAdapter.setNewInstance(dataList);
    }

    private void loadTypeData() {
        // Indices 4 and 9 both use the tag 奇幻, so they query the same tag under different titles.
        // An unknown index, including the default -1, leaves typeTag null, and it is still passed
        // to getListByType.
        switch (typeIndex) {
            case 0: {
                topBar.setTitle("搞笑漫画");
                typeTag = "搞笑";
                break;
            }
            case 1: {
                topBar.setTitle("恋爱漫画");
                typeTag = "恋爱";
                break;
            }
            case 2: {
                topBar.setTitle("恐怖漫画");
                typeTag = "悬疑";
                break;
            }
            case 3: {
                topBar.setTitle("国漫榜");
                typeTag = "冒险";
                break;
            }
            case 4: {
                topBar.setTitle("转生漫画");
                typeTag = "奇幻";
                break;
            }
            case 5: {
                topBar.setTitle("热血榜");
                typeTag = "热血";
                break;
            }
            case 6: {
                topBar.setTitle("格斗榜");
                typeTag = "格斗";
                break;
            }
            case 7: {
                topBar.setTitle("纯爱榜");
                typeTag = "纯爱";
                break;
            }
            case 8: {
                topBar.setTitle("武侠");
                typeTag = "武侠";
                break;
            }
            case 9: {
                topBar.setTitle("电影");
                typeTag = "奇幻";
                break;
            }
        }
        dataList = DataRepository.getListByType(typeTag);
        // loadTypeData already runs on the UI thread through View.post, so runOnUiThread calls
        // refreshList immediately.
        runOnUiThread(this::refreshList);
    }

    private void postLoadTypeData() {
        topBar.post(this::loadTypeData);
    }

}
