/*
 * Holds three string values and lets Android carry them through a Parcel. The Parcel constructor
 * and writeToParcel must handle the fields in the same order: more_book, broken_book, other_book.
 * CREATOR is what the platform calls to rebuild an instance.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AbnormalBean implements Parcelable {
    private String more_book;
    private String broken_book;
    private String other_book;

    public String getBroken_book() {
        return broken_book;
    }

    public String getMore_book() {
        return more_book;
    }

    public String getOther_book() {
        return other_book;
    }

    public void setBroken_book(String broken_book) {
        this.broken_book = broken_book;
    }

    public void setMore_book(String more_book) {
        this.more_book = more_book;
    }

    public void setOther_book(String other_book) {
        this.other_book = other_book;
    }

    public AbnormalBean() {
    }


    /**
     * Reads in writeToParcel's order. All three fields are strings, so swapping two reads would
     * not fail; it would silently move a value into the wrong field.
     */
    protected AbnormalBean(Parcel in) {
        more_book = in.readString();
        broken_book = in.readString();
        other_book = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors, which is the only special
        // content this bitmask reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(more_book);
        dest.writeString(broken_book);
        dest.writeString(other_book);
    }

    /**
     * The platform finds this by its public static name CREATOR. newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<AbnormalBean> CREATOR = new Creator<AbnormalBean>() {
        @Override
        public AbnormalBean createFromParcel(Parcel in) {
            return new AbnormalBean(in);
        }

        @Override
        public AbnormalBean[] newArray(int size) {
            return new AbnormalBean[size];
        }
    };
}
