/*
 * Assigns Page1Fragment's feed container, cover flow and banner from the given root view, looking
 * each up by id and checking it against its type.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.view.RecyclerCoverFlow;

public class Page1Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page1Fragment_ViewBinding(Page1Fragment target, View source) {
    // Each lookup throws IllegalStateException, naming the field, if its id is missing from source
    // or the view has another type.
    target.flFeed = Utils.findRequiredViewAsType(source,R.id.fl_feed,"field 'flFeed'", FrameLayout.class);
    target.rcf = Utils.findRequiredViewAsType(source,R.id.rcf,"field 'rcf'", RecyclerCoverFlow.class);
    target.banner = Utils.findRequiredViewAsType(source,R.id.banner,"field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
  }
}
