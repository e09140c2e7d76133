// Stand-in for ARouter's NavigationCallback (com.alibaba:arouter-api): tells the caller how a navigation went.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface NavigationCallback {
    /** The path has a route. */
    void onFound(Postcard postcard);

    /** No route has this path. */
    void onLost(Postcard postcard);

    /** The screen was started. */
    void onArrival(Postcard postcard);

    /** An interceptor stopped the navigation. */
    void onInterrupt(Postcard postcard);
}
