/*
 * Kotlin no-argument callback that, when invoked, asks the captured AddSignInActivity to remove
 * the image at the captured position and then returns null.
 */
package com.obredex.app.reading;

import kotlin.jvm.functions.Function0;

final public class AddSignInIndexFunction implements Function0 {
    public final AddSignInActivity activity;
    public final int position;

    public AddSignInIndexFunction(AddSignInActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Object invoke() {
        this.activity.removeImage(
                this.position
        );
        return null;
    }
}
