/*
 * Wraps a single OrderSettleBean in the bill field; getBill returns null until it is set.
 */
package com.obredex.entity.remote.response;

public class OrdeSettleEntity {

    private OrderSettleBean bill;

    public OrderSettleBean getBill() {
        return bill;
    }

    public void setBill(OrderSettleBean bill) {
        this.bill = bill;
    }


}
