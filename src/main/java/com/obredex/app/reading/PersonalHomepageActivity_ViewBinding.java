/*
 * Attaches PersonalHomepageActivity's view fields to the views found under a source view, and
 * sends clicks on six of those text views to the activity's single onViewClicked handler. The
 * constructor looks up each required id and casts it to the field's declared type. Each clickable
 * view is also kept in a private field of this binder, so unbind can detach its listener after the
 * activity's fields have been cleared. unbind is meant to be called once after construction: it
 * nulls the target first, so a second call throws.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class PersonalHomepageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays non-null until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  private PersonalHomepageActivity target;

  /**
   * Each viewTv* field holds the same view as the matching activity field, kept separately so
   * unbind can still reach it to remove the click listener after the activity's fields are nulled.
   */
  private View viewTvLike;

  private View viewTvEditData;

  private View viewTvLikeNum;

  private View viewTvFansNum;

  private View viewTvBooksNum;

  private View viewTvBookReviewNum;

  public PersonalHomepageActivity_ViewBinding(final PersonalHomepageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view must be both cast into the activity field
    // and stored here.
    View view;
    // findRequiredViewAsType fails with an exception that names the field if the id is absent or
    // the view has another type, so a layout change shows up at bind time rather than as a later
    // null.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recyclerViewList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The lookup and the cast are split so the untyped view can be kept for its listener; the
    // description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    viewTvLike = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession; every clickable view
    // forwards the same View, so onViewClicked must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_data, "field 'tvEditData' and method 'onViewClicked'");
    target.tvEditData = Utils.castView(view, R.id.tv_edit_data, "field 'tvEditData'", TextView.class);
    viewTvEditData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are fields only and get no listener.
    target.tvReadingNum = Utils.findRequiredViewAsType(source, R.id.tv_reading_num, "field 'tvReadingNum'", TextView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum' and method 'onViewClicked'");
    target.tvLikeNum = Utils.castView(view, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    viewTvLikeNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_num, "field 'tvFansNum' and method 'onViewClicked'");
    target.tvFansNum = Utils.castView(view, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    viewTvFansNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_books_num, "field 'tvBooksNum' and method 'onViewClicked'");
    target.tvBooksNum = Utils.castView(view, R.id.tv_books_num, "field 'tvBooksNum'", TextView.class);
    viewTvBooksNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_review_num, "field 'tvBookReviewNum' and method 'onViewClicked'");
    target.tvBookReviewNum = Utils.castView(view, R.id.tv_book_review_num, "field 'tvBookReviewNum'", TextView.class);
    viewTvBookReviewNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalHomepageActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view hierarchy.
    target.titleView = null;
    target.recyclerViewList = null;
    target.refreshLayout = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvLike = null;
    target.tvEditData = null;
    target.tvReadingNum = null;
    target.tvBabyName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.tvLikeNum = null;
    target.tvFansNum = null;
    target.tvBooksNum = null;
    target.tvBookReviewNum = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding on to
    // the activity after unbind.
    viewTvLike.setOnClickListener(null);
    viewTvLike = null;
    viewTvEditData.setOnClickListener(null);
    viewTvEditData = null;
    viewTvLikeNum.setOnClickListener(null);
    viewTvLikeNum = null;
    viewTvFansNum.setOnClickListener(null);
    viewTvFansNum = null;
    viewTvBooksNum.setOnClickListener(null);
    viewTvBooksNum = null;
    viewTvBookReviewNum.setOnClickListener(null);
    viewTvBookReviewNum = null;
  }
}
