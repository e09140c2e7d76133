/*
 * A Parcelable holder for twelve values (nine Strings, two longs and one int) that can pass
 * through a Parcel or be read and changed through plain getters and setters. writeToParcel writes
 * the fields in one fixed order and the protected Parcel constructor reads them back in exactly
 * that order. CREATOR rebuilds single instances from a Parcel and creates arrays of them.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Package : com.obredex.entity.remote.response
 */
public class RevertSelBean implements Parcelable {
    /**
     * Reads follow writeToParcel exactly: nine Strings, then two longs, then one int. Keep this
     * order tied to the write order rather than to where fields are declared, because reading
     * revert_is_delete before the longs, for example, would take part of a long's bytes as that
     * int.
     */
    protected RevertSelBean(Parcel in) {
        revert_id = in.readString();
        revert_merchant_id = in.readString();
        revent_receiver_name = in.readString();
        revent_province = in.readString();
        revent_city = in.readString();
        revent_region = in.readString();
        revent_detailed_address = in.readString();
        revent_postcode = in.readString();
        revent_tel = in.readString();
        revert_create_time = in.readLong();
        revert_update_time = in.readLong();
        revert_is_delete = in.readInt();
    }

    /**
     * Field names mix the revert_ and revent_ prefixes, and the accessors use each prefix exactly
     * as written, so getRevent_city and getRevert_id both exist.
     */
    private String revert_id;
    private String revert_merchant_id;
    private String revent_receiver_name;
    private String revent_province;
    private String revent_city;
    private String revent_region;
    private String revent_detailed_address;
    private String revent_postcode;
    private String revent_tel;
    /**
     * The two time fields are long and read 0 when never set.
     */
    private long revert_create_time;
    private long revert_update_time;
    /**
     * revert_is_delete is an int, not a boolean; the class attaches no meaning to its values.
     */
    private int revert_is_delete;

    /**
     * The public static final CREATOR field is required by the Parcelable contract;
     * createFromParcel hands all reading to the protected constructor.
     */
    public static final Creator<RevertSelBean> CREATOR = new Creator<RevertSelBean>() {
        @Override
        public RevertSelBean createFromParcel(Parcel in) {
            return new RevertSelBean(in);
        }

        // Returns an array of length size with every entry null until filled.
        @Override
        public RevertSelBean[] newArray(int size) {
            return new RevertSelBean[size];
        }
    };

    public String getRevent_city() {
        return revent_city;
    }

    public String getRevent_detailed_address() {
        return revent_detailed_address;
    }

    public String getRevent_postcode() {
        return revent_postcode;
    }

    public String getRevent_province() {
        return revent_province;
    }

    public String getRevent_receiver_name() {
        return revent_receiver_name;
    }

    public String getRevent_region() {
        return revent_region;
    }

    public String getRevent_tel() {
        return revent_tel;
    }

    public long getRevert_create_time() {
        return revert_create_time;
    }

    public String getRevert_id() {
        return revert_id;
    }

    public int getRevert_is_delete() {
        return revert_is_delete;
    }

    public String getRevert_merchant_id() {
        return revert_merchant_id;
    }

    public long getRevert_update_time() {
        return revert_update_time;
    }

    public void setRevent_city(String revent_city) {
        this.revent_city = revent_city;
    }

    public void setRevent_detailed_address(String revent_detailed_address) {
        this.revent_detailed_address = revent_detailed_address;
    }

    public void setRevent_postcode(String revent_postcode) {
        this.revent_postcode = revent_postcode;
    }

    public void setRevent_province(String revent_province) {
        this.revent_province = revent_province;
    }

    public void setRevent_receiver_name(String revent_receiver_name) {
        this.revent_receiver_name = revent_receiver_name;
    }

    public void setRevent_region(String revent_region) {
        this.revent_region = revent_region;
    }

    public void setRevent_tel(String revent_tel) {
        this.revent_tel = revent_tel;
    }

    public void setRevert_create_time(long revert_create_time) {
        this.revert_create_time = revert_create_time;
    }

    public void setRevert_id(String revert_id) {
        this.revert_id = revert_id;
    }

    public void setRevert_is_delete(int revert_is_delete) {
        this.revert_is_delete = revert_is_delete;
    }

    public void setRevert_merchant_id(String revert_merchant_id) {
        this.revert_merchant_id = revert_merchant_id;
    }

    public void setRevert_update_time(long revert_update_time) {
        this.revert_update_time = revert_update_time;
    }

    /**
     * 0 means no special contents, such as file descriptors, are flagged for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; the same twelve values are written on every call, in the order the
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(revert_id);
        dest.writeString(revert_merchant_id);
        dest.writeString(revent_receiver_name);
        dest.writeString(revent_province);
        dest.writeString(revent_city);
        dest.writeString(revent_region);
        dest.writeString(revent_detailed_address);
        dest.writeString(revent_postcode);
        dest.writeString(revent_tel);
        dest.writeLong(revert_create_time);
        dest.writeLong(revert_update_time);
        dest.writeInt(revert_is_delete);
    }
}
