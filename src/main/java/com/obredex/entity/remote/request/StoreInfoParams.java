/*
 * Wraps a single store id, set only by the constructor.
 */
package com.obredex.entity.remote.request;

public class StoreInfoParams {
    private String storeId;

    public StoreInfoParams(String storeId) {
        this.storeId = storeId;
    }
}
