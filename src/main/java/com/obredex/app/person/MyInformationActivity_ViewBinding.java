/*
 * Binds MyInformationActivity's six view fields by id and attaches debouncing click listeners to
 * five row containers, each of which forwards the clicked view to onViewClicked, where the id
 * selects the action. The containers are kept in fields so that unbind can clear the view
 * references and remove every listener; unbind may run once.
 */
package com.obredex.app.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the bindings as cleared.
   */
  private MyInformationActivity target;

  /**
   * Each of these fields keeps one clickable container so unbind can detach its listener.
   */
  private View view2131298683;

  private View view2131298712;

  private View view2131298732;

  private View view2131298645;

  private View view2131298648;

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // field name is used in the error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvBaby = Utils.findRequiredViewAsType(source, R.id.tvBaby, "field 'tvBaby'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewHead, "method 'onViewClicked'");
    view2131298683 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // pickers or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewName, "method 'onViewClicked'");
    view2131298712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewSex, "method 'onViewClicked'");
    view2131298732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAddress, "method 'onViewClicked'");
    view2131298645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBaby, "method 'onViewClicked'");
    view2131298648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // A second unbind throws instead of running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAddress = null;
    target.tvBaby = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view2131298683.setOnClickListener(null);
    view2131298683 = null;
    view2131298712.setOnClickListener(null);
    view2131298712 = null;
    view2131298732.setOnClickListener(null);
    view2131298732 = null;
    view2131298645.setOnClickListener(null);
    view2131298645 = null;
    view2131298648.setOnClickListener(null);
    view2131298648 = null;
  }
}
