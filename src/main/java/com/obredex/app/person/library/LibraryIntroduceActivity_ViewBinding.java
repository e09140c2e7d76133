/*
 * Binds LibraryIntroduceActivity's title bar and list to its fields. The constructor finds each
 * view by id inside source and stores it on the target, and unbind sets those fields back to null.
 */
package com.obredex.app.person.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class LibraryIntroduceActivity_ViewBinding implements Unbinder {
  private LibraryIntroduceActivity target;

  public LibraryIntroduceActivity_ViewBinding(LibraryIntroduceActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LibraryIntroduceActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
