/*
 * Looks up StudyListSortActivity's title bar and RecyclerView inside the given source view and
 * stores them in the activity's fields. unbind() nulls both fields and drops the activity
 * reference.
 */
package com.obredex.app.reading;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class StudyListSortActivity_ViewBinding implements Unbinder {
  private StudyListSortActivity target;

  public StudyListSortActivity_ViewBinding(StudyListSortActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyListSortActivity target = this.target;
    // target doubles as the bound flag, so calling unbind() a second time throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
