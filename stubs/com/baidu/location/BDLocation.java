// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), which no registry serves:
// only the failed result this stand-in ever reports, with no coordinates.
package com.baidu.location;

public class BDLocation {
    /** Location failed: nothing (GPS, network, cell, wifi) to locate by. */
    public static final int TypeCriteriaException = 62;

    private final int locType;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
