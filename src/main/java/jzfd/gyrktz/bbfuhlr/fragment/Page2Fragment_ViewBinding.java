/*
 * Assigns Page2Fragment's pager, button list and feed container from the given root view by id,
 * checking each view's type.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import jzfd.gyrktz.bbfuhlr.R;

public class Page2Fragment_ViewBinding implements Unbinder {

  @UiThread
  public Page2Fragment_ViewBinding(Page2Fragment target, View source) {
    // A missing id or a view of another type throws IllegalStateException naming the field.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.btnList = Utils.findRequiredViewAsType(source, R.id.btn_list, "field 'btnList'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
