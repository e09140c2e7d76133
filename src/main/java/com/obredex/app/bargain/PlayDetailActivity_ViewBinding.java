/*
 * Looks up PlayDetailActivity's four view fields from the root view, and nulls them again on
 * unbind. A missing id or a wrong view type throws at bind time. A second unbind throws, because
 * target has already been cleared.
 */
package com.obredex.app.bargain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class PlayDetailActivity_ViewBinding implements Unbinder {
  private PlayDetailActivity target;

  public PlayDetailActivity_ViewBinding(PlayDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail fast rather than null the fields of an
    // activity already released.
    this.target = null;

    target.titleView = null;
    target.ivImage = null;
    target.tvTips = null;
    target.tv1 = null;
  }
}
