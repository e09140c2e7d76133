// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), which no registry serves:
// no location service runs here, so start() reports a failed location (no fix, error type) to the
// registered listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        // One failed result per start() here; the Baidu client keeps repeating its result every
        // scan span (1000 ms or more) until stop().
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation failed = new BDLocation(BDLocation.TypeCriteriaException);
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(failed);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
