/*
 * A teacher record that can travel in a Parcel: writeToParcel writes the three strings, and the
 * Parcel constructor reads them back in the same order.
 */
package com.obredex.entity.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A course teacher: name, avatar and summary. Travels inside CoursePlanBean's Parcel.
 */
public class TeacherListBean implements Parcelable {

    private String fullname;
    private String logo;
    private String summary;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
     * position in both methods, or values land in the wrong fields.
     */
    protected TeacherListBean(Parcel in) {
        fullname = in.readString();
        logo = in.readString();
        summary = in.readString();
    }

    public static final Creator<TeacherListBean> CREATOR = new Creator<TeacherListBean>() {
        @Override
        public TeacherListBean createFromParcel(Parcel in) {
            return new TeacherListBean(in);
        }

        @Override
        public TeacherListBean[] newArray(int size) {
            return new TeacherListBean[size];
        }
    };

    public String getFullname() {
        return fullname;
    }

    public String getLogo() {
        return logo;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public int describeContents() {
        // No file descriptors inside, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullname);
        dest.writeString(logo);
        dest.writeString(summary);
    }
}
