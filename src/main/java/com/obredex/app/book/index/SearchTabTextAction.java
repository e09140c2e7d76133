/*
 * Casts the two arguments to EditText and String and passes them, in that order, to onSearch of
 * the stored SearchTabListActivity; invoke returns null, and other argument types throw
 * ClassCastException.
 */
package com.obredex.app.book.index;

import android.widget.EditText;

import kotlin.jvm.functions.Function2;

/**
 * 功能描述：处理输入法中的搜索按钮事件
 */
public final class SearchTabTextAction implements Function2 {
    public final SearchTabListActivity activity;

    public SearchTabTextAction(SearchTabListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object editText, Object text) {
        activity.onSearch((EditText) editText, (String) text);
        return null;
    }
}
