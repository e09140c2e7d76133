/*
 * Carries coupon query values and implements Android's Parcelable so instances can travel in a
 * Parcel. writeToParcel and the Parcel constructor must handle the eight fields in the same order
 * and with the same types, or every later value would shift on read. Only userId and token have
 * accessors; the other six come from a constructor or a parcel.
 */
package com.obredex.entity.remote.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCouponParams implements Parcelable {

    /**
     * userId 用户id
     * token token
     * storeId 门店id
     * type 优惠券类型
     * goods_type 所需商品类型
     * commodity_price 最低消费金额
     * range_type 使用范围
     */
    private String userId;
    private String token;
    private String storeId;
    private int type;
    private int goods_type;
    private String commodity_price;
    private String range_type;
    private int book_num; // 符合优惠券使用条件的商品数量

    /**
     * Leaves userId and token null, so callers can fill them in later with the setters.
     */
    public UserCouponParams(String storeId, int type, int goods_type, String commodity_price, String range_type, int book_num) {
        this.storeId = storeId;
        this.type = type;
        this.goods_type = goods_type;
        this.commodity_price = commodity_price;
        this.range_type = range_type;
        this.book_num = book_num;
    }

    public UserCouponParams(String userId, String token, String storeId, int type, int goods_type, String commodity_price, String range_type, int book_num) {
        this.userId = userId;
        this.token = token;
        this.storeId = storeId;
        this.type = type;
        this.goods_type = goods_type;
        this.commodity_price = commodity_price;
        this.range_type = range_type;
        this.book_num = book_num;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, two ints,
     * two strings, then one int.
     */
    protected UserCouponParams(Parcel in) {
        userId = in.readString();
        token = in.readString();
        storeId = in.readString();
        type = in.readInt();
        goods_type = in.readInt();
        commodity_price = in.readString();
        range_type = in.readString();
        book_num = in.readInt();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<UserCouponParams> CREATOR = new Creator<UserCouponParams>() {
        @Override
        public UserCouponParams createFromParcel(Parcel in) {
            return new UserCouponParams(in);
        }

        @Override
        public UserCouponParams[] newArray(int size) {
            return new UserCouponParams[size];
        }
    };

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(token);
        dest.writeString(storeId);
        dest.writeInt(type);
        dest.writeInt(goods_type);
        dest.writeString(commodity_price);
        dest.writeString(range_type);
        dest.writeInt(book_num);
    }
}
