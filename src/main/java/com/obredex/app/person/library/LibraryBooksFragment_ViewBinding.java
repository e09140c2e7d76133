/*
 * Binds the fragment's recycler and refresh views by id from its root view, and nulls both fields
 * on unbind so the fragment no longer holds them.
 */
package com.obredex.app.person.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;

public class LibraryBooksFragment_ViewBinding implements Unbinder {
  private LibraryBooksFragment target;

  public LibraryBooksFragment_ViewBinding(LibraryBooksFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LibraryBooksFragment target = this.target;
    // unbind works once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
