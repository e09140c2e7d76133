/*
 * Pairs a reason string, set by the only constructor, with an isChoose flag that starts false and
 * changes only through setChoose.
 */
package com.obredex.entity.local;

public class ReasonBean {

    private boolean isChoose;
    private String reason;



    public ReasonBean(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;

    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
