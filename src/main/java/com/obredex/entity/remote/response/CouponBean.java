/*
 * Describes one coupon as mutable fields with getters and setters, and lets it travel through an
 * Android Parcel, for example between screens inside an Intent. writeToParcel and the Parcel
 * constructor handle every field in one fixed sequence. Parcel stores no field names, so both must
 * list the fields in the same order with the same types; moving a line in only one of them shifts
 * every later read. getUrl and setUrl are a second way to reach rule_intro_url.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CouponBean implements Parcelable {

    /**
     * amount is text while use_minimal_amount is a double, so any arithmetic that mixes them must
     * parse amount first and handle null.
     */
    private String amount;
    private String coupon_no;
    /**
     * The start and end times are longs and go through writeLong and readLong, so their full
     * 64-bit values survive the parcel.
     */
    private long use_end_time;
    private String coupon_name;
    private int type;
    private String store_name;
    private String rule_intro_url;
    private String coupon_id;
    private int goods_type;
    private String range_type;
    private String rule_msg;
    private int surplus_day;
    private String jump_judge;
    private String store_id;
    private List<String> item_arr;
    private List<String> use_range_item;
    private int use_range;
    private long use_start_time;
    private double use_minimal_amount;
    /**
     * With the getter isChoose() and the setter setChoose(), the JavaBeans property name is
     * choose. It is parceled as a single byte.
     */
    private boolean isChoose;


    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public List<String> getUse_range_item() {
        return use_range_item;
    }

    public void setUse_range_item(List<String> use_range_item) {
        this.use_range_item = use_range_item;
    }

    public int getUse_range() {
        return use_range;
    }

    public void setUse_range(int use_range) {
        this.use_range = use_range;
    }

    public long getUse_start_time() {
        return use_start_time;
    }

    public void setUse_start_time(long use_start_time) {
        this.use_start_time = use_start_time;
    }

    public double getUse_minimal_amount() {
        return use_minimal_amount;
    }

    public void setUse_minimal_amount(double use_minimal_amount) {
        this.use_minimal_amount = use_minimal_amount;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getJump_judge() {
        return jump_judge;
    }

    public void setJump_judge(String jump_judge) {
        this.jump_judge = jump_judge;
    }

    public int getSurplus_day() {
        return surplus_day;
    }

    public void setSurplus_day(int surplus_day) {
        this.surplus_day = surplus_day;
    }

    public String getRule_msg() {
        return rule_msg;
    }

    public void setRule_msg(String rule_msg) {
        this.rule_msg = rule_msg;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getRange_type() {
        return range_type;
    }

    public void setRange_type(String range_type) {
        this.range_type = range_type;
    }


    public List<String> getItem_arr() {
        return item_arr;
    }

    public void setItem_arr(List<String> item_arr) {
        this.item_arr = item_arr;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getRule_intro_url() {
        return rule_intro_url;
    }

    public void setRule_intro_url(String rule_intro_url) {
        this.rule_intro_url = rule_intro_url;
    }

    public long getUse_end_time() {
        return use_end_time;
    }

    public void setUse_end_time(long use_end_time) {
        this.use_end_time = use_end_time;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads rule_intro_url, the same field getRule_intro_url returns; a value set through either
     * setter is what both getters then see.
     */
    public String getUrl() {
        return rule_intro_url;
    }

    public void setUrl(String url) {
        this.rule_intro_url = url;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; if the orders differ, bytes
     * written for one field are read as another, and every field after that point is corrupted.
     */
    protected CouponBean(Parcel in) {
        amount = in.readString();
        use_range = in.readInt();
        coupon_no = in.readString();
        use_start_time = in.readLong();
        use_end_time = in.readLong();
        coupon_name = in.readString();
        use_minimal_amount = in.readDouble();
        store_id = in.readString();
        type = in.readInt();
        // Any non-zero byte becomes true; writeToParcel only ever writes 1 or 0.
        isChoose = in.readByte() != 0;
        store_name = in.readString();
        rule_intro_url = in.readString();
        coupon_id = in.readString();
        goods_type = in.readInt();
        range_type = in.readString();
        rule_msg = in.readString();
        surplus_day = in.readInt();
        jump_judge = in.readString();
        // createStringArrayList gives back null when writeStringList was given null, so item_arr
        // and use_range_item keep their null state across the parcel.
        item_arr = in.createStringArrayList();
        use_range_item = in.createStringArrayList();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor that needs special parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(amount);
        parcel.writeInt(use_range);
        parcel.writeString(coupon_no);
        parcel.writeLong(use_start_time);
        parcel.writeLong(use_end_time);
        parcel.writeString(coupon_name);
        parcel.writeDouble(use_minimal_amount);
        parcel.writeString(store_id);
        parcel.writeInt(type);
        parcel.writeByte((byte) (isChoose ? 1 : 0));
        parcel.writeString(store_name);
        parcel.writeString(rule_intro_url);
        parcel.writeString(coupon_id);
        parcel.writeInt(goods_type);
        parcel.writeString(range_type);
        parcel.writeString(rule_msg);
        parcel.writeInt(surplus_day);
        parcel.writeString(jump_judge);
        // The two lists are written last, mirroring the reader; a null list is written as a marker
        // so it reads back as null rather than empty.
        parcel.writeStringList(item_arr);
        parcel.writeStringList(use_range_item);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument one;
     * code that calls new CouponBean() relies on it, and every field starts at null, 0 or false.
     */
    public CouponBean() {
    }
}
