/*
 * Binds the audio detail activity's layout views into its fields by id, and routes clicks on the
 * play icon and the refresh label to its onViewClicked. The constructor looks each view up as
 * required, so a missing id or a wrong type fails at bind time. unbind nulls every bound field and
 * detaches both click listeners, and it may run only once.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class BookDetailAudioActivity_ViewBinding implements Unbinder {
  private BookDetailAudioActivity target;

  private View ivPlayView;

  private View tvRefreshListView;

  public BookDetailAudioActivity_ViewBinding(final BookDetailAudioActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    // The play view is both a bound field and a click target, so it is found once, cast, and then
    // kept in ivPlayView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked,
    // which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_list, "field 'tvRefreshList' and method 'onViewClicked'");
    target.tvRefreshList = Utils.castView(view, R.id.tv_refresh_list, "field 'tvRefreshList'", TextView.class);
    tvRefreshListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookDetailAudioActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivImage = null;
    target.tvBookName = null;
    target.tvTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.seekBar = null;
    target.ivPlay = null;
    target.tvRefreshList = null;
    target.recyclerView = null;

    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvRefreshListView.setOnClickListener(null);
    tvRefreshListView = null;
  }
}
