/*
 * Binds the video activity's view fields to its layout and routes taps on the cover image and the
 * refresh text to onViewClicked. Each lookup throws if its id is missing or the view has the wrong
 * type. The two clickable views are kept in fields so that unbind can detach their listeners after
 * clearing the activity's references.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obredex.R;
import com.obredex.view.TitleView;

public class BookDetailVideoActivity_ViewBinding implements Unbinder {
  private BookDetailVideoActivity target;

  /**
   * Kept only so unbind can remove the cover's click listener.
   */
  private View ivImageView;

  private View relatedRefreshView;

  public BookDetailVideoActivity_ViewBinding(final BookDetailVideoActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    // The cover is both a bound field and a click source, so it is found once, cast, and then
    // given the listener.
    View view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_refresh has no field in the activity; it is looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    relatedRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailVideoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.videoPlayer = null;
    target.ivImage = null;
    target.ivVideoPlay = null;
    target.tvBookName = null;
    target.tvTime = null;
    target.tvInfo = null;
    target.viewLine2 = null;
    target.recyclerView = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    relatedRefreshView.setOnClickListener(null);
    relatedRefreshView = null;
  }
}
