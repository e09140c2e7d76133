/*
 * A Parcelable data holder of fourteen fields, so instances can be passed between Android
 * components inside a Parcel. writeToParcel writes every field in one fixed order and the
 * protected Parcel constructor reads them back in that same order, while CREATOR is the static
 * factory the Parcelable contract uses to rebuild instances and arrays. Apart from that path, each
 * field has a plain getter and setter.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Package : com.obredex.entity.remote.response
 */
public class RentPeriod implements Parcelable {

    /**
     * rent_period_id : 1
     * rent_period_type : 1
     * rent_period_min_rent : 4
     * rent_period_max_rent : 7
     * rent_period_old_rent_price : 12.00
     * rent_period_now_rent_price : 10.00
     * rent_period_min_advance : 0
     * rent_period_max_advance : 7
     * rent_period_goods_attr_id : 0
     * rent_period_goods_id : 3
     * rent_period_create_time : 1464318507
     */

    private String rent_period_id;
    /**
     * The ints default to 0 if never set; the sample shows min/max pairs, but nothing in this
     * class checks that a minimum stays at or below its maximum.
     */
    private int rent_period_type;
    private int rent_period_min_rent;
    private int rent_period_max_rent;
    /**
     * Both rent prices are Strings (sample "12.00" and "10.00") while act_price and relet_price
     * are doubles, so the two groups cannot be compared without parsing first.
     */
    private String rent_period_old_rent_price;
    private String rent_period_now_rent_price;
    private int rent_period_min_advance;
    private int rent_period_max_advance;
    private String rent_period_goods_attr_id;
    private String rent_period_goods_id;
    private String rent_period_create_time;
    /**
     * act_price, act_end_time and relet_price are absent from the sample above but travel through
     * the parcel like the other fields.
     */
    private double act_price;
    private long act_end_time;
    private double relet_price;


    public double getAct_price() {
        return act_price;
    }

    public long getAct_end_time() {
        return act_end_time;
    }

    public double getRelet_price() {
        return relet_price;
    }

    public void setAct_price(double act_price) {
        this.act_price = act_price;
    }

    public void setAct_end_time(long act_end_time) {
        this.act_end_time = act_end_time;
    }

    public void setRelet_price(double relet_price) {
        this.relet_price = relet_price;
    }

    /**
     * Reads must match writeToParcel type for type and position: String, int, int, int, String,
     * String, int, int, String, String, String, double, long, double. Adding a field to one side
     * only, or swapping two reads, shifts every later value and can read bytes as the wrong type.
     */
    protected RentPeriod(Parcel in) {
        // A null written by writeString comes back as null from readString, so String fields keep
        // their null state across the parcel.
        rent_period_id = in.readString();
        rent_period_type = in.readInt();
        rent_period_min_rent = in.readInt();
        rent_period_max_rent = in.readInt();
        rent_period_old_rent_price = in.readString();
        rent_period_now_rent_price = in.readString();
        rent_period_min_advance = in.readInt();
        rent_period_max_advance = in.readInt();
        rent_period_goods_attr_id = in.readString();
        rent_period_goods_id = in.readString();
        rent_period_create_time = in.readString();
        act_price = in.readDouble();
        act_end_time = in.readLong();
        relet_price = in.readDouble();
    }

    /**
     * The Parcelable contract requires a public static final field named CREATOR; createFromParcel
     * delegates all reading to the protected constructor.
     */
    public static final Creator<RentPeriod> CREATOR = new Creator<RentPeriod>() {
        @Override
        public RentPeriod createFromParcel(Parcel in) {
            return new RentPeriod(in);
        }

        // Returns a new array of length size whose entries are all null until the caller stores
        // into them.
        @Override
        public RentPeriod[] newArray(int size) {
            return new RentPeriod[size];
        }
    };

    public String getRent_period_create_time() {
        return rent_period_create_time;
    }

    public String getRent_period_goods_attr_id() {
        return rent_period_goods_attr_id;
    }

    public String getRent_period_goods_id() {
        return rent_period_goods_id;
    }

    public String getRent_period_id() {
        return rent_period_id;
    }

    public int getRent_period_max_advance() {
        return rent_period_max_advance;
    }

    public int getRent_period_max_rent() {
        return rent_period_max_rent;
    }

    public int getRent_period_min_advance() {
        return rent_period_min_advance;
    }

    public int getRent_period_min_rent() {
        return rent_period_min_rent;
    }

    public String getRent_period_now_rent_price() {
        return rent_period_now_rent_price;
    }

    public String getRent_period_old_rent_price() {
        return rent_period_old_rent_price;
    }

    public int getRent_period_type() {
        return rent_period_type;
    }

    public void setRent_period_create_time(String rent_period_create_time) {
        this.rent_period_create_time = rent_period_create_time;
    }

    public void setRent_period_goods_attr_id(String rent_period_goods_attr_id) {
        this.rent_period_goods_attr_id = rent_period_goods_attr_id;
    }

    public void setRent_period_goods_id(String rent_period_goods_id) {
        this.rent_period_goods_id = rent_period_goods_id;
    }

    public void setRent_period_id(String rent_period_id) {
        this.rent_period_id = rent_period_id;
    }

    public void setRent_period_max_advance(int rent_period_max_advance) {
        this.rent_period_max_advance = rent_period_max_advance;
    }

    public void setRent_period_max_rent(int rent_period_max_rent) {
        this.rent_period_max_rent = rent_period_max_rent;
    }

    public void setRent_period_min_advance(int rent_period_min_advance) {
        this.rent_period_min_advance = rent_period_min_advance;
    }

    public void setRent_period_min_rent(int rent_period_min_rent) {
        this.rent_period_min_rent = rent_period_min_rent;
    }

    public void setRent_period_now_rent_price(String rent_period_now_rent_price) {
        this.rent_period_now_rent_price = rent_period_now_rent_price;
    }

    public void setRent_period_old_rent_price(String rent_period_old_rent_price) {
        this.rent_period_old_rent_price = rent_period_old_rent_price;
    }

    public void setRent_period_type(int rent_period_type) {
        this.rent_period_type = rent_period_type;
    }

    /**
     * 0 means this object flags no special contents, such as file descriptors, in its parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; every call writes the same fourteen values in the order the Parcel
     * constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rent_period_id);
        dest.writeInt(rent_period_type);
        dest.writeInt(rent_period_min_rent);
        dest.writeInt(rent_period_max_rent);
        dest.writeString(rent_period_old_rent_price);
        dest.writeString(rent_period_now_rent_price);
        dest.writeInt(rent_period_min_advance);
        dest.writeInt(rent_period_max_advance);
        dest.writeString(rent_period_goods_attr_id);
        dest.writeString(rent_period_goods_id);
        dest.writeString(rent_period_create_time);
        // The three fields that are not in the sample go last, matching the last three reads in
        // the constructor.
        dest.writeDouble(act_price);
        dest.writeLong(act_end_time);
        dest.writeDouble(relet_price);
    }
}
