/*
 * Holds one cart entry: cart and goods ids, two attribute ids, an amount and maximum count, rental
 * start and end times with a time number and period id, two key and value pairs, goods display
 * data, a deposit and the store. It is Parcelable: writeToParcel flattens all twenty-one fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Getters and setters hold no logic, so nothing here checks that the amount stays within
 * goods_max_count or that the end time follows the start time.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ComOrderBean implements Parcelable {

    private String cart_content_id;
    private String cart_content_goods_id;
    private String cart_content_goods_attr_id1;
    private String cart_content_goods_attr_id2;
    /**
     * An int limit that this class never compares with cart_content_good_amount; both read 0 until
     * set.
     */
    private int goods_max_count;
    private int cart_content_good_amount;
    private String cart_goods_content_id;
    /**
     * The start and end times are longs and travel through writeLong and readLong; their unit is
     * not fixed here.
     */
    private long cart_start_time;
    private long cart_end_time;
    private int cart_time_number;
    private String rent_period_id;
    /**
     * key1 pairs with vlaue1 and key2 with vlaue2; the spelling vlaue is used the same way in the
     * field, getter and setter names.
     */
    private String key1;
    private String vlaue1;
    private String key2;
    private String vlaue2;
    private String goodsFace;
    /**
     * A double, so amounts are stored in binary floating point; it is parceled with writeDouble
     * and read back with readDouble.
     */
    private double goods_deposit;
    private String goodsName;
    private String goodsId;
    private String store_name;
    private String store_id;

    public int getCart_content_good_amount() {
        return cart_content_good_amount;
    }

    public String getCart_content_goods_attr_id1() {
        return cart_content_goods_attr_id1;
    }

    public String getCart_content_goods_attr_id2() {
        return cart_content_goods_attr_id2;
    }

    public String getCart_content_goods_id() {
        return cart_content_goods_id;
    }

    public String getCart_content_id() {
        return cart_content_id;
    }

    public long getCart_end_time() {
        return cart_end_time;
    }

    public String getCart_goods_content_id() {
        return cart_goods_content_id;
    }

    public long getCart_start_time() {
        return cart_start_time;
    }

    public int getCart_time_number() {
        return cart_time_number;
    }

    public String getGoodsFace() {
        return goodsFace;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoods_deposit() {
        return goods_deposit;
    }

    public int getGoods_max_count() {
        return goods_max_count;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public String getRent_period_id() {
        return rent_period_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getVlaue1() {
        return vlaue1;
    }

    public String getVlaue2() {
        return vlaue2;
    }

    public void setCart_content_good_amount(int cart_content_good_amount) {
        this.cart_content_good_amount = cart_content_good_amount;
    }

    public void setCart_content_goods_attr_id1(String cart_content_goods_attr_id1) {
        this.cart_content_goods_attr_id1 = cart_content_goods_attr_id1;
    }

    public void setCart_content_goods_attr_id2(String cart_content_goods_attr_id2) {
        this.cart_content_goods_attr_id2 = cart_content_goods_attr_id2;
    }

    public void setCart_content_goods_id(String cart_content_goods_id) {
        this.cart_content_goods_id = cart_content_goods_id;
    }

    public void setCart_content_id(String cart_content_id) {
        this.cart_content_id = cart_content_id;
    }

    public void setCart_end_time(long cart_end_time) {
        this.cart_end_time = cart_end_time;
    }

    public void setCart_goods_content_id(String cart_goods_content_id) {
        this.cart_goods_content_id = cart_goods_content_id;
    }

    public void setCart_start_time(long cart_start_time) {
        this.cart_start_time = cart_start_time;
    }

    public void setCart_time_number(int cart_time_number) {
        this.cart_time_number = cart_time_number;
    }

    public void setGoodsFace(String goodsFace) {
        this.goodsFace = goodsFace;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoods_deposit(double goods_deposit) {
        this.goods_deposit = goods_deposit;
    }

    public void setGoods_max_count(int goods_max_count) {
        this.goods_max_count = goods_max_count;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public void setRent_period_id(String rent_period_id) {
        this.rent_period_id = rent_period_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setVlaue1(String vlaue1) {
        this.vlaue1 = vlaue1;
    }

    public void setVlaue2(String vlaue2) {
        this.vlaue2 = vlaue2;
    }

    /**
     * Leaves strings null and numbers 0 until the setters fill the bean.
     */
    public ComOrderBean() {
    }


    /**
     * Reads the twenty-one values in the exact order writeToParcel writes them. A Parcel keeps no
     * field names, so each read must match the type written at that step: reading cart_start_time
     * with readInt instead of readLong, for example, would shift every field after it through to
     * store_id.
     */
    protected ComOrderBean(Parcel in) {
        cart_content_id = in.readString();
        cart_content_goods_id = in.readString();
        cart_content_goods_attr_id1 = in.readString();
        cart_content_goods_attr_id2 = in.readString();
        goods_max_count = in.readInt();
        cart_content_good_amount = in.readInt();
        cart_goods_content_id = in.readString();
        cart_start_time = in.readLong();
        cart_end_time = in.readLong();
        cart_time_number = in.readInt();
        rent_period_id = in.readString();
        key1 = in.readString();
        vlaue1 = in.readString();
        key2 = in.readString();
        vlaue2 = in.readString();
        goodsFace = in.readString();
        // The deposit is the only double in the parcel and sits between goodsFace and goodsName in
        // both methods.
        goods_deposit = in.readDouble();
        goodsName = in.readString();
        goodsId = in.readString();
        store_name = in.readString();
        store_id = in.readString();
    }

    /**
     * The static CREATOR that Android looks up to rebuild a ComOrderBean from a parcel; newArray
     * returns an array of the requested size whose slots are all null.
     */
    public static final Creator<ComOrderBean> CREATOR = new Creator<ComOrderBean>() {
        @Override
        public ComOrderBean createFromParcel(Parcel in) {
            return new ComOrderBean(in);
        }

        @Override
        public ComOrderBean[] newArray(int size) {
            return new ComOrderBean[size];
        }
    };

    /**
     * Returns 0 since the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order and ignores flags; adding a field needs a matching
     * write here and a read in the Parcel constructor at the same position, or the two methods
     * fall out of step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cart_content_id);
        dest.writeString(cart_content_goods_id);
        dest.writeString(cart_content_goods_attr_id1);
        dest.writeString(cart_content_goods_attr_id2);
        dest.writeInt(goods_max_count);
        dest.writeInt(cart_content_good_amount);
        dest.writeString(cart_goods_content_id);
        dest.writeLong(cart_start_time);
        dest.writeLong(cart_end_time);
        dest.writeInt(cart_time_number);
        dest.writeString(rent_period_id);
        dest.writeString(key1);
        dest.writeString(vlaue1);
        dest.writeString(key2);
        dest.writeString(vlaue2);
        dest.writeString(goodsFace);
        dest.writeDouble(goods_deposit);
        dest.writeString(goodsName);
        dest.writeString(goodsId);
        dest.writeString(store_name);
        dest.writeString(store_id);
    }
}
