/*
 * Describes an order entry with a title, order type, order status and int image id, all set at
 * construction. It also has an orderNum count that starts at 0 and changes only through
 * setOrderNum.
 */
package com.obredex.entity.local;

public class OrderTypeBean {

    private int orderStatus;
    private int orderType;
    private int imageId;
    private int orderNum;

    private String title;

    /**
     * The parameter order (title, orderType, orderStatus, imageId) differs from the field order.
     * Swapping the orderType and orderStatus arguments would still compile, so check the order at
     * each call.
     */
    public OrderTypeBean(String title, int orderType, int orderStatus, int imageId) {
        this.title = title;
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getTitle() {
        return title;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
