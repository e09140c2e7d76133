/*
 * Assigns the activity's five view fields from views found by id in the given source view, and
 * clears them again in unbind. Every lookup is required, so a layout missing any of these ids
 * fails at construction with an error naming the field. Only the first unbind call works; a second
 * one throws IllegalStateException because target is already null.
 */
package com.obredex.app.book.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class CardPauseRecordActivity_ViewBinding implements Unbinder {
  private CardPauseRecordActivity target;

  public CardPauseRecordActivity_ViewBinding(CardPauseRecordActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardPauseRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what lets a repeated unbind be detected
    // by the check above.
    this.target = null;

    target.titleView = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.group = null;
    target.emptyLayout = null;
  }
}
