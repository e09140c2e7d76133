/*
 * Carries three book counts, all_book, readed and not_read, as strings, and can be sent through a
 * Parcel. Its only constructor is protected and takes a Parcel, so code outside this package gets
 * instances from CREATOR or a subclass.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BabyStudyNumBean implements Parcelable {
    private String all_book;
    private String readed;
    private String not_read;

    /**
     * Reads the three strings in writeToParcel's order. Because all are strings, a mismatch would
     * not fail; it would swap the counts.
     */
    protected BabyStudyNumBean(Parcel in) {
        all_book = in.readString();
        readed = in.readString();
        not_read = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(all_book);
        dest.writeString(readed);
        dest.writeString(not_read);
    }

    public static final Creator<BabyStudyNumBean> CREATOR = new Creator<BabyStudyNumBean>() {
        @Override
        public BabyStudyNumBean createFromParcel(Parcel in) {
            return new BabyStudyNumBean(in);
        }

        @Override
        public BabyStudyNumBean[] newArray(int size) {
            return new BabyStudyNumBean[size];
        }
    };

    public String getAll_book() {
        return all_book;
    }

    public String getNot_read() {
        return not_read;
    }

    public String getReaded() {
        return readed;
    }

    public void setAll_book(String all_book) {
        this.all_book = all_book;
    }

    public void setNot_read(String not_read) {
        this.not_read = not_read;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }
}
