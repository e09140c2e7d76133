/*
 * Wraps one page of orders: orderList holds the OrderBean rows with their paging numbers, and
 * hasNext is a flag kept as received.
 */
package com.obredex.entity.remote.response;

public class MyOrderEntity {

    private MyOrderListEntity orderList;
    private boolean hasNext;

    public MyOrderListEntity getOrderList() {
        return orderList;
    }

    public void setOrderList(MyOrderListEntity orderList) {
        this.orderList = orderList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

}
