/*
 * Can be written to and rebuilt from a Parcel; the id and title strings travel in that fixed
 * order.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sort or category option: the id sent to the server and the title shown. Passed to the book
 * tab fragments in their arguments.
 */
public class SortBean implements Parcelable {

    private String id;
    private String title;

    public SortBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Reads id then title, matching writeToParcel; swapping either order would swap the two fields
     * after unparceling.
     */
    protected SortBean(Parcel in) {
        this(in.readString(), in.readString());
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<SortBean> CREATOR = new Creator<SortBean>() {
        @Override
        public SortBean createFromParcel(Parcel in) {
            return new SortBean(in);
        }

        @Override
        public SortBean[] newArray(int size) {
            return new SortBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }
}
