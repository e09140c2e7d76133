/*
 * Adapts ChooseBookActivity's onSearchSubmitted to the Kotlin two-argument function type that the
 * search bar accepts, casting the arguments to the EditText and the submitted text.
 */
package com.obredex.app.book.choose;

import android.widget.EditText;

import kotlin.jvm.functions.Function2;

public final class SearchSubmitListener implements Function2 {
    public final ChooseBookActivity activity;

    public SearchSubmitListener(ChooseBookActivity chooseBookActivity) {
        this.activity = chooseBookActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return activity.onSearchSubmitted((EditText) obj, (String) obj2);
    }
}
