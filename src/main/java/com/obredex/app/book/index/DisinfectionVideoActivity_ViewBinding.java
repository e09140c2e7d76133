/*
 * Binds the activity's eight view fields by looking them up by id in the source view, and nulls
 * them again on unbind. The constructor must run before the activity uses the fields, and unbind
 * may run once only.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obredex.R;
import com.obredex.view.TitleView;

public class DisinfectionVideoActivity_ViewBinding implements Unbinder {
  private DisinfectionVideoActivity target;

  /**
   * Holds the target so unbind can find it later. Each lookup is strict, so a layout missing any
   * of the eight ids, or holding a different view type, fails here.
   */
  public DisinfectionVideoActivity_ViewBinding(DisinfectionVideoActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws with the quoted field name in its message if the
    // id is absent or the view cannot be cast.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
    target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'ivImage3'", ImageView.class);
    target.ivImage4 = Utils.findRequiredViewAsType(source, R.id.iv_image4, "field 'ivImage4'", ImageView.class);
    target.ivImage5 = Utils.findRequiredViewAsType(source, R.id.iv_image5, "field 'ivImage5'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    DisinfectionVideoActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets later code in the activity detect that the views are gone, as
    // onDestroy's videoPlayer check does.
    target.titleView = null;
    target.videoPlayer = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.ivImage5 = null;
    target.tv2 = null;
  }
}
