/*
 * Reuses the activity_types layout, so the view ids topbar and rv come from that layout. The
 * "text" extra serves as both the page title and the filter. The matches are handed to an
 * ArticleAdapter that has a centred empty-text view.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import ads.AdActivity;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.adapter.ArticleAdapter;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

/**
 * 搜索结果: the comics whose title contains the text, in the grid of TypesActivity; a tap opens
 * DetailActivity.
 */
public class SearchActivity extends AdActivity {

    public static void start(Context context, String text) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_types;
    }

    @Override
    protected void initViews() {
        String text = getIntent().getStringExtra("text");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(text);

        List<DataModel> found = new ArrayList<>();
        for (DataModel model : DataRepository.getAll()) {
            // The match is a case-sensitive substring test on the title, so an empty text matches
            // every comic, and "Cat" misses a title that only has "cat".
            if (model.getTitle().contains(text)) {
                found.add(model);
            }
        }
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns, 10dp between rows and 20dp between columns, because the decoration takes
        // rowSpacing before columnSpacing. If 20dp were 60 px, the columns would get left/right
        // insets of 0/40, 20/20 and 40/0 px.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 20)));
        ArticleAdapter adapter = new ArticleAdapter();
        TextView empty = new TextView(this);
        empty.setText(R.string.search_empty);
        empty.setGravity(Gravity.CENTER);
        // The adapter shows this view when found is empty, for example when no title contains the
        // text.
        adapter.setEmptyView(empty);
        adapter.setNewInstance(found);
        // The model is read back from the adapter at the tapped position, so it is the one shown
        // in that cell.
        adapter.setOnItemClickListener((a, view, position) -> DetailActivity.start(this, adapter.getItem(position)));
        rv.setAdapter(adapter);
    }
}
