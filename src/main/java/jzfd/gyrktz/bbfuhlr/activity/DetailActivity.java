/*
 * Shows one DataModel's details. start puts the model into the intent as a Serializable extra, and
 * initView reads it back, titles the top bar with it and calls bindData, which writes its fields
 * into labels with fixed prefixes and loads its image with Glide.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;
import ads.AdActivity;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

/**
 * 简介页面
 */
public class DetailActivity extends AdActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_locationName)
    TextView tv_locationName;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_directors)
    TextView tv_directors;
    @BindView(R.id.tv_actors)
    TextView tv_actors;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView img;

    private void onBackClick(View v) {
        finish();
    }

    public static void start(Context context, DataModel dataModel) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", dataModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2131427361;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // Launching without the "model" extra, for example not through start, leaves dataModel
        // null, and the next line throws.
        DataModel dataModel = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(dataModel.getTitle());
        bindData(dataModel);
    }

    private void bindData(DataModel dataModel) {
        tv_title.setText(dataModel.getTitle());
        tv_locationName.setText("类型：" + dataModel.getType());
        tv_rating.setText(dataModel.getRenqi());
        tv_directors.setText("作者：" + dataModel.getAuthor());
        tv_actors.setText(dataModel.getMiaoshu());

        String content = dataModel.getContent();
        // This matches the two characters slash and n, not a newline escape: "ab/ncd" becomes
        // "abcd".
        if (content.contains("/n")) {
           content = content.replace("/n","");
        }
        tv_content.setText("剧情介绍：" + content);
        // The placeholder shows until Glide finishes loading, and Glide.with(activity) ties the
        // request to this activity's lifecycle.
        Glide.with(activity).load(dataModel.getImg()).placeholder(2131492963).into(img);
    }
}
