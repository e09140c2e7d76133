/*
 * Callback reporting that the order detail at a position changed, plus a shared DEFAULT constant
 * holding the only DefaultHolder instance.
 */
package com.obredex.app.order.adapter;

import com.obredex.entity.local.OrderDetail;

public interface OrderDetailListener {
    DefaultHolder DEFAULT = DefaultHolder.INSTANCE;

    void onOrderDetailChanged(int pos, OrderDetail detail);

    final class DefaultHolder {
        static final DefaultHolder INSTANCE = new DefaultHolder();

        private DefaultHolder() {}
    }
}
