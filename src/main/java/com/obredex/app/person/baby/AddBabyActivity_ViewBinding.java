/*
 * Connects AddBabyActivity's layout views to its fields and routes their clicks. The constructor
 * looks up each view by id in the given root, throws if one is absent or of the wrong type, and
 * stores it in the activity. The seven clickable views all call the same onViewClicked, which
 * switches on the view id. unbind reverses this by nulling the activity fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.obredex.app.person.baby;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class AddBabyActivity_ViewBinding implements Unbinder {
  private AddBabyActivity target;

  /**
   * Views with a click listener are kept here so unbind can remove the listener after the activity
   * fields are cleared.
   */
  private View headView;

  private View headTextView;

  private View birthdayView;

  private View sexView;

  private View addView;

  private View saveView;

  private View deleteView;

  public AddBabyActivity_ViewBinding(final AddBabyActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    headView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // tapped view to onViewClicked so the shared switch can tell which view it was.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_text, "field 'tvHeadText' and method 'onViewClicked'");
    target.tvHeadText = Utils.castView(view, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    headTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etName gets no click listener; its text watcher and filters are set in initView.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBabyActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivHead = null;
    target.tvHeadText = null;
    target.etName = null;
    target.tvBirthday = null;
    target.tvSex = null;
    target.btAdd = null;
    target.btSave = null;
    target.tvDelete = null;

    // Removing each listener drops the activity reference held by the anonymous click handlers.
    headView.setOnClickListener(null);
    headView = null;
    headTextView.setOnClickListener(null);
    headTextView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    addView.setOnClickListener(null);
    addView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
