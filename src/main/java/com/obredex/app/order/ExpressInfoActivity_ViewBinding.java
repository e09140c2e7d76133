/*
 * Connects ExpressInfoActivity to its layout. The constructor looks up each view by id in source,
 * casts it into the matching activity field, and sends clicks on the rebook, manual-entry and copy
 * views to onViewClicked through debounced listeners. The three clickable views are also kept
 * here, so unbind can detach their listeners after it clears the activity fields. unbind works
 * once; a second call throws.
 */
package com.obredex.app.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ExpressInfoActivity_ViewBinding implements Unbinder {
  private ExpressInfoActivity target;

  private View viewCopy;

  private View viewAgainSubscribe;

  private View viewInput;

  public ExpressInfoActivity_ViewBinding(final ExpressInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the layout lacks the id, or the view has another type, the
    // failure happens here instead of leaving a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_express_code, "field 'tvExpressCode'", TextView.class);
    target.tvAppointmentTimeText = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time_text, "field 'tvAppointmentTimeText'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.tvTakeTimeText = Utils.findRequiredViewAsType(source, R.id.tv_take_time_text, "field 'tvTakeTimeText'", TextView.class);
    target.tvTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tvTakeTime'", TextView.class);
    // The description string names both the field and the handler, so a lookup failure shows what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.tv_again_subscribe, "field 'tvAgainSubscribe' and method 'onViewClicked'");
    target.tvAgainSubscribe = Utils.castView(view, R.id.tv_again_subscribe, "field 'tvAgainSubscribe'", TextView.class);
    viewAgainSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    viewInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The copy view has no field in the activity; it is kept only in viewCopy so its listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressInfoActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvExpressName = null;
    target.tvExpressCode = null;
    target.tvAppointmentTimeText = null;
    target.tvAppointmentTime = null;
    target.tvTakeTimeText = null;
    target.tvTakeTime = null;
    target.tvAgainSubscribe = null;
    target.tvInput = null;
    target.recyclerView = null;

    // Each listener holds the activity as target, so the listeners are removed to keep the views
    // from holding on to the activity.
    viewAgainSubscribe.setOnClickListener(null);
    viewAgainSubscribe = null;
    viewInput.setOnClickListener(null);
    viewInput = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
  }
}
