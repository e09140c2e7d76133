/*
 * Holds an order id with goods, store, quantity, rental, price, time and coupon values and carries
 * them between Android components as a Parcel. The protected Parcel constructor reads the twenty
 * fields in the same order writeToParcel writes them, which here is also their declaration order.
 * Strings, ints, doubles and longs are each read with the matching typed call, so the read
 * sequence must mirror the write sequence exactly. Outside parceling, values are filled one by one
 * through the no-argument constructor and the setters.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SnapshotBean implements Parcelable {
    private String orderId;
    private String goodsName;
    private String goodsId;
    private String storeName;
    private String storeId;
    private String goodsFace;
    private int goodsNum;
    /**
     * This and the coupon amounts are doubles, copied through the Parcel unchanged by writeDouble
     * and readDouble; nothing in this class rounds them.
     */
    private double reletPrice;
    /**
     * endTime is declared, written and read before startTime; both are longs, so swapping them on
     * only one side of the Parcel would exchange the two times with no error.
     */
    private long endTime;
    private long startTime;
    private int rentNum;
    private String collour;
    private String standard;
    private int rentType;
    private double coupon;
    private double orignCoupon;
    private String coupon_no;
    private double storeCoup;
    private double storeTotalCoup;
    private String storeCoupNo;

    /**
     * Leaves every string null and every number 0 until setters fill them.
     */
    public SnapshotBean() {
    }

    /**
     * Reads each field with the typed call that matches its write. A type mismatch corrupts the
     * rest of the stream: an int takes four bytes and a double eight, so reading reletPrice with
     * readInt would leave four bytes that the next read, for endTime, would take as the start of
     * its value.
     */
    protected SnapshotBean(Parcel in) {
        orderId = in.readString();
        goodsName = in.readString();
        goodsId = in.readString();
        storeName = in.readString();
        storeId = in.readString();
        goodsFace = in.readString();
        goodsNum = in.readInt();
        reletPrice = in.readDouble();
        endTime = in.readLong();
        startTime = in.readLong();
        rentNum = in.readInt();
        collour = in.readString();
        standard = in.readString();
        rentType = in.readInt();
        coupon = in.readDouble();
        orignCoupon = in.readDouble();
        coupon_no = in.readString();
        storeCoup = in.readDouble();
        storeTotalCoup = in.readDouble();
        storeCoupNo = in.readString();
    }

    /**
     * Android calls this to rebuild single instances and arrays of this class from a Parcel.
     */
    public static final Creator<SnapshotBean> CREATOR = new Creator<SnapshotBean>() {
        @Override
        public SnapshotBean createFromParcel(Parcel in) {
            return new SnapshotBean(in);
        }

        @Override
        public SnapshotBean[] newArray(int size) {
            return new SnapshotBean[size];
        }
    };

    public double getStoreCoup() {
        return storeCoup;
    }

    public void setStoreCoup(double storeCoup) {
        this.storeCoup = storeCoup;
    }

    public double getStoreTotalCoup() {
        return storeTotalCoup;
    }

    public void setStoreTotalCoup(double storeTotalCoup) {
        this.storeTotalCoup = storeTotalCoup;
    }

    public String getStoreCoupNo() {
        return storeCoupNo;
    }

    public void setStoreCoupNo(String storeCoupNo) {
        this.storeCoupNo = storeCoupNo;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public double getOrignCoupon() {
        return orignCoupon;
    }

    public void setOrignCoupon(double orignCoupon) {
        this.orignCoupon = orignCoupon;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getGoodsFace() {
        return goodsFace;
    }

    public void setGoodsFace(String goodsFace) {
        this.goodsFace = goodsFace;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getReletPrice() {
        return reletPrice;
    }

    public void setReletPrice(double reletPrice) {
        this.reletPrice = reletPrice;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getRentNum() {
        return rentNum;
    }

    public void setRentNum(int rentNum) {
        this.rentNum = rentNum;
    }

    public String getCollour() {
        return collour;
    }

    public void setCollour(String collour) {
        this.collour = collour;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order; a field added to the class needs a write here and a read at
        // the same position in the Parcel constructor, or every later value is read from the wrong
        // place.
        dest.writeString(orderId);
        dest.writeString(goodsName);
        dest.writeString(goodsId);
        dest.writeString(storeName);
        dest.writeString(storeId);
        dest.writeString(goodsFace);
        dest.writeInt(goodsNum);
        dest.writeDouble(reletPrice);
        dest.writeLong(endTime);
        dest.writeLong(startTime);
        dest.writeInt(rentNum);
        dest.writeString(collour);
        dest.writeString(standard);
        dest.writeInt(rentType);
        // The order coupon group and the store coupon group each follow a double, double, string
        // pattern, and both groups must keep that pattern and position in the constructor's reads
        // too.
        dest.writeDouble(coupon);
        dest.writeDouble(orignCoupon);
        dest.writeString(coupon_no);
        dest.writeDouble(storeCoup);
        dest.writeDouble(storeTotalCoup);
        dest.writeString(storeCoupNo);
    }
}
