/*
 * Connects the activity to its layout. The constructor looks up each required view by id and
 * assigns it into the activity's package-visible fields. It also routes clicks on my_tv to
 * onViewClicked. unbind reverses this: it clears the fields and the listener so the views can be
 * released, and it refuses a second call.
 */
package com.obredex.app.spell;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class SpellGroupIndexActivity_ViewBinding implements Unbinder {
  private SpellGroupIndexActivity activity;

  private View actionView;

  public SpellGroupIndexActivity_ViewBinding(SpellGroupIndexActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type. The string names the field in that error.
    activity.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    activity.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ConvenientBanner.class);
    actionView = Utils.findRequiredView(source, R.id.my_tv, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps, so onViewClicked does not open the route
    // twice.
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SpellGroupIndexActivity activity = this.activity;
    // A null activity means unbind already ran. A second call throws instead of silently doing
    // nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleView = null;
    activity.recyclerView = null;
    activity.refreshLayout = null;
    activity.group = null;
    activity.bannerLayout = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
