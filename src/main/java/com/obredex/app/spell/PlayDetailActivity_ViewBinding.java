/*
 * Assigns the title, image and tips views of a PlayDetailActivity from its layout when the object
 * is built, and nulls them again in unbind. No listeners are bound here, since the activity sets
 * up its own back handling.
 */
package com.obredex.app.spell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class PlayDetailActivity_ViewBinding implements Unbinder {
  private PlayDetailActivity target;

  /**
   * Each lookup throws when the id is missing from the source hierarchy or the view has a
   * different class.
   */
  public PlayDetailActivity_ViewBinding(PlayDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayDetailActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivImage = null;
    target.tvTips = null;
  }
}
