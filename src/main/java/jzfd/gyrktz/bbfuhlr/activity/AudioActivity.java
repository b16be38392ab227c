/*
 * Lists sound clips in a two-column grid and hands the chosen clip to SelectVideoActivity. start
 * puts the category into the "type" extra, and initView maps it to a title and a clip list from
 * AudioModel, which it gives to DubAdapter. Tapping a cell reads the clip back from the adapter by
 * position and launches the video picker with its url.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import ads.AdActivity;
import jzfd.gyrktz.bbfuhlr.adapter.DubAdapter;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.AudioModel;

/**
 * 声音二级栏目页面(自然、生活、人声)
 */
public class AudioActivity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * 当前所有音频数据
     */
    private List<AudioModel> audioList = new ArrayList<>();
    private DubAdapter adapter;

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lookup goes through the field adapter, so position indexes the list handed over by
        // setNewInstance in initView.
        AudioModel item = this.adapter.getItem(position);

        Intent intent = new Intent(activity, SelectVideoActivity.class);
        // The receiver gets the clip url under "yinping" along with fixed flag and title extras;
        // SelectVideoActivity decides what they mean.
        intent.putExtra("yinping", item.url);
        intent.putExtra("flag", 13);
        intent.putExtra("title", "动漫配音");
        startActivity(intent);
    }

    public static void start(Context context, int audioType) {
        Intent intent = new Intent(context, AudioActivity.class);
        intent.putExtra("type", audioType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2131427359;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 10),
                QMUIDisplayHelper.dp2px(activity, 10)));
        int audioType = getIntent().getIntExtra("type", 0);
        // The adapter starts with no data and is attached before the list is chosen;
        // setNewInstance below supplies the list.
        adapter = new DubAdapter(null);
        rv.setAdapter(adapter);
        // Only types 4, 5 and 6 are handled; any other value, including the default 0 when no
        // extra is set, leaves the title unset and audioList as the empty list it was created
        // with, so the grid shows no cells.
        switch (audioType) {
            case 4:
                topBar.setTitle("自然");
                audioList = AudioModel.getAudio3();
                break;
            case 5:
                topBar.setTitle("生活");
                audioList = AudioModel.getAudio4();
                break;
            case 6:
                topBar.setTitle("人声");
                audioList = AudioModel.getAudio5();
                break;
        }
        adapter.setNewInstance(audioList);
        adapter.setOnItemClickListener(this::onItemClick);
    }
}
