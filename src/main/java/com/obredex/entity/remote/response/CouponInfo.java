/*
 * Three strings, each with a getter and setter, that can be passed through an Android Parcel.
 * writeToParcel writes coupon_price, coupon_name and amount in that order, and the Parcel
 * constructor reads them back in the same order.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponInfo implements Parcelable {
    /**
     * 优惠价
     */
    private String coupon_price;
    /**
     * 优惠券名称
     */
    private String coupon_name;
    /**
     * 优惠金额
     */
    private String amount;

    protected CouponInfo(Parcel in) {
        coupon_price = in.readString();
        coupon_name = in.readString();
        amount = in.readString();
    }

    /**
     * Android reads this static field to rebuild a CouponInfo from a Parcel; it delegates to the
     * protected constructor above, and newArray returns an array of nulls.
     */
    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel in) {
            return new CouponInfo(in);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(coupon_price);
        parcel.writeString(coupon_name);
        parcel.writeString(amount);
    }

    /**
     * Public no-argument constructor, required because otherwise the Parcel constructor would be
     * the only one; all three fields start null.
     */
    public CouponInfo() {
    }
}
