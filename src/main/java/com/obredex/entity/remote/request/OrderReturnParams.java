/*
 * A mutable bean of nine string fields: identity, order and revert ids, sinceId, an address, and
 * express details. Every setter stores its argument unchanged and every getter returns it. No
 * field is required or checked, and any field left unset stays null.
 */
package com.obredex.entity.remote.request;

public class OrderReturnParams {

    private String userId;
    private String token;
    private String orderId;
    private String revertId;
    private String sinceId;
    /**
     * address, expressId, company and logisticsName are independent of each other; nothing here
     * ties an express id to a company.
     */
    private String address;
    private String expressId;
    private String company;
    private String logisticsName;

    public String getAddress() {
        return address;
    }

    public String getCompany() {
        return company;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRevertId() {
        return revertId;
    }

    public String getSinceId() {
        return sinceId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRevertId(String revertId) {
        this.revertId = revertId;
    }

    public void setSinceId(String sinceId) {
        this.sinceId = sinceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
