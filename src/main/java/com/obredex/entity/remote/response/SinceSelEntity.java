/*
 * Response holder that pairs a SinceEntity list wrapper, kept in the field ztd, with a boolean
 * hasNext; both are plain get and set fields.
 */
package com.obredex.entity.remote.response;

public class SinceSelEntity {
    private SinceEntity ztd;
    private boolean hasNext;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }


    public SinceEntity getZtd() {
        return ztd;
    }

    public void setZtd(SinceEntity ztd) {
        this.ztd = ztd;
    }

}
