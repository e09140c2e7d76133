/*
 * Holds one event and the activity that receives it as a no-argument function; each invoke hands
 * the stored event to the activity's handleEvent and returns null.
 */
package com.obredex.app.free_activity;

import kotlin.jvm.functions.Function0;

import com.obredex.event.EventBusMode;

public final class FreeIndexTask implements Function0 {
    public final FreeIndexActivity $acitivity;
    public final EventBusMode $item;

    public FreeIndexTask(FreeIndexActivity acitivity, EventBusMode item) {
        this.$acitivity = acitivity;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        this.$acitivity.handleEvent(this.$item);
        return null;
    }
}
