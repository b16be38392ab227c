/*
 * Assigns DetailActivity's eight view fields from source, each looked up by id and checked against
 * its declared type, and adds no listeners. A layout that lacks one of these ids, or holds a
 * different view type under it, makes the constructor throw with the field's name, so the fields
 * bindData writes to are set once binding succeeds.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;

public class DetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity detailActivity, View source) {
        // The order of these lookups does not matter, since none depends on another.
        detailActivity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        detailActivity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        detailActivity.tv_locationName = Utils.findRequiredViewAsType(source, R.id.tv_locationName, "field 'tv_locationName'", TextView.class);
        detailActivity.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        detailActivity.tv_directors = Utils.findRequiredViewAsType(source, R.id.tv_directors, "field 'tv_directors'", TextView.class);
        detailActivity.tv_actors = Utils.findRequiredViewAsType(source, R.id.tv_actors, "field 'tv_actors'", TextView.class);
        detailActivity.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        detailActivity.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);

    }

    @Override
    public void unbind() {
    }
}
