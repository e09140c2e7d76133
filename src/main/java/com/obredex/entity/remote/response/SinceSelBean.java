/*
 * Holds one entry's ids, name, number, address, phone, business hours, timestamps, deletion marker
 * and province, city and region names, plus an isChoose flag, and passes them through a Parcel.
 * Every field except isChoose is a string. The protected Parcel constructor and writeToParcel must
 * stay in step: both walk the fifteen strings in the same order, which differs from the order the
 * fields are declared in, and then the choice flag as one byte. A SinceEntity carries these
 * entries as its data list.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SinceSelBean implements Parcelable {
    private String since_id;
    private String since_merchant_id;
    private String since_name;
    private String since_number;
    private String since_detailed_address;
    private String since_tel;
    private String since_business_hours;
    private String since_business_start_hours;
    private String since_business_end_hours;
    private String since_create_time;
    private String since_update_time;
    /**
     * Held as text like every other field here; no conversion to a boolean or number happens in
     * this class.
     */
    private String since_is_delete;
    private String province_name;
    private String city_name;
    private String region_name;
    /**
     * Travels through a Parcel as the last byte written; outside parceling only setChoose changes
     * it.
     */
    private boolean isChoose;

    /**
     * Reads in the order writeToParcel writes, starting with since_update_time rather than the
     * first declared field. Because every value before the last is a string, a mismatch raises no
     * error: if since_tel and since_id swapped places in only one of the two methods, a phone
     * number would silently land in since_id.
     */
    protected SinceSelBean(Parcel in) {
        since_update_time = in.readString();
        since_tel = in.readString();
        since_is_delete = in.readString();
        since_merchant_id = in.readString();
        since_create_time = in.readString();
        since_business_start_hours = in.readString();
        since_business_hours = in.readString();
        since_id = in.readString();
        since_business_end_hours = in.readString();
        province_name = in.readString();
        since_number = in.readString();
        since_name = in.readString();
        city_name = in.readString();
        since_detailed_address = in.readString();
        region_name = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written for isChoose.
        isChoose = in.readByte() != 0;
    }

    /**
     * Android calls this to rebuild single instances and arrays of this class from a Parcel.
     */
    public static final Creator<SinceSelBean> CREATOR = new Creator<SinceSelBean>() {
        @Override
        public SinceSelBean createFromParcel(Parcel in) {
            return new SinceSelBean(in);
        }

        @Override
        public SinceSelBean[] newArray(int size) {
            return new SinceSelBean[size];
        }
    };

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        this.isChoose = choose;
    }

    public String getSince_number() {
        return since_number;
    }

    public void setSince_number(String since_number) {
        this.since_number = since_number;
    }

    public String getSince_id() {
        return since_id;
    }

    public void setSince_id(String since_id) {
        this.since_id = since_id;
    }

    public String getSince_merchant_id() {
        return since_merchant_id;
    }

    public void setSince_merchant_id(String since_merchant_id) {
        this.since_merchant_id = since_merchant_id;
    }

    public String getSince_name() {
        return since_name;
    }

    public void setSince_name(String since_name) {
        this.since_name = since_name;
    }

    public String getSince_detailed_address() {
        return since_detailed_address;
    }

    public void setSince_detailed_address(String since_detailed_address) {
        this.since_detailed_address = since_detailed_address;
    }

    public String getSince_tel() {
        return since_tel;
    }

    public void setSince_tel(String since_tel) {
        this.since_tel = since_tel;
    }

    public String getSince_business_hours() {
        return since_business_hours;
    }

    public void setSince_business_hours(String since_business_hours) {
        this.since_business_hours = since_business_hours;
    }

    public String getSince_business_start_hours() {
        return since_business_start_hours;
    }

    public void setSince_business_start_hours(String since_business_start_hours) {
        this.since_business_start_hours = since_business_start_hours;
    }

    public String getSince_business_end_hours() {
        return since_business_end_hours;
    }

    public void setSince_business_end_hours(String since_business_end_hours) {
        this.since_business_end_hours = since_business_end_hours;
    }

    public String getSince_create_time() {
        return since_create_time;
    }

    public void setSince_create_time(String since_create_time) {
        this.since_create_time = since_create_time;
    }

    public String getSince_update_time() {
        return since_update_time;
    }

    public void setSince_update_time(String since_update_time) {
        this.since_update_time = since_update_time;
    }

    public String getSince_is_delete() {
        return since_is_delete;
    }

    public void setSince_is_delete(String since_is_delete) {
        this.since_is_delete = since_is_delete;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor line for line; a new field has to be
        // added at the same position in both methods, or every later string is read into its
        // neighbour.
        dest.writeString(since_update_time);
        dest.writeString(since_tel);
        dest.writeString(since_is_delete);
        dest.writeString(since_merchant_id);
        dest.writeString(since_create_time);
        dest.writeString(since_business_start_hours);
        dest.writeString(since_business_hours);
        dest.writeString(since_id);
        dest.writeString(since_business_end_hours);
        dest.writeString(province_name);
        dest.writeString(since_number);
        dest.writeString(since_name);
        dest.writeString(city_name);
        dest.writeString(since_detailed_address);
        dest.writeString(region_name);
        // Written last as 1 for true and 0 for false, so it is the final value the constructor
        // reads.
        dest.writeByte((byte) (isChoose ? 1 : 0));
    }
}
