/*
 * Assigns Ta1Fragment's feed container, category button list and image grid from the given root
 * view, finding each by id and checking it against its type.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.gyrktz.bbfuhlr.R;

public class Ta1Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Ta1Fragment_ViewBinding(Ta1Fragment target, View source) {
    // A missing id or a mismatched view type throws IllegalStateException naming the field, so the
    // layout must contain all three ids.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.btnList = Utils.findRequiredViewAsType(source, R.id.btn_list, "field 'btnList'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
