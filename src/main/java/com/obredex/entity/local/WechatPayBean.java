/*
 * Read-only apart from alipayData, which has the only setter, so a caller can place an Alipay
 * order string into the same object.
 */
package com.obredex.entity.local;

import com.google.gson.annotations.SerializedName;

/**
 * Payment parameters from the server. appid, partnerid, prepayid, noncestr, timestamp and sign
 * open WeChat Pay; mch_id, package, nonce_str and sign_type open WeChat Pay Score. An Alipay
 * payment carries its order string in alipayData instead.
 */
public class WechatPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a String and passed on as received, not as a number.
     */
    private String timestamp;
    private String sign;
    private String mch_id;
    @SerializedName("package")
    private String packageX;
    private String nonce_str;
    private String sign_type;
    /**
     * Null for WeChat payments unless set.
     */
    private String alipayData;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getAlipayData() {
        return alipayData;
    }

    public void setAlipayData(String alipayData) {
        this.alipayData = alipayData;
    }
}
