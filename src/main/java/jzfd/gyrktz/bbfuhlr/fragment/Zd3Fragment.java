/*
 * Shows a two-column grid of drawing icons. A tap stores the icon string and calls showAd(), and
 * onShowPending opens DrawActivity with that icon and then clears it.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.activity.DrawActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.DrawAdapter;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.IconModel;

public class Zd3Fragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    private DrawAdapter adapter;
    private String icon;

    @Override
    protected int getLayoutId() {
        return 2131427443;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Spacing decoration for the two-column grid; its two sizes are converted from dp to
        // pixels for the screen's density.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 19)));
        adapter = new DrawAdapter(IconModel.getDatas9());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            icon = adapter.getItem(position);
            showAd();
        });
    }

    @Override
    protected void onShowPending() {
        rv.post(() -> {
            // A null icon means no tap is pending, so nothing opens.
            if (icon != null) {
                DrawActivity.Companion.start(context, icon);
            }
            icon = null;
        });
    }
}
