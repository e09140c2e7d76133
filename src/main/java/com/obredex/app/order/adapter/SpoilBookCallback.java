/*
 * Reports that a SpoilBookMode was changed, together with a reason string, or that it was removed.
 */
package com.obredex.app.order.adapter;

import com.obredex.entity.local.SpoilBookMode;

public interface SpoilBookCallback {
    void onSpoilBookChanged(SpoilBookMode book, String reason);

    void onSpoilBookRemoved(SpoilBookMode book);
}
