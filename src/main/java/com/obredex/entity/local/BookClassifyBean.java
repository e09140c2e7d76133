/*
 * Carries a name, an int type and a show flag, and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order: type, then name, then the flag.
 */
package com.obredex.entity.local;

import android.os.Parcel;
import android.os.Parcelable;

public class BookClassifyBean implements Parcelable {
    /**
     * Android locates the Creator through a public static field named CREATOR, and
     * createFromParcel rebuilds each instance through the protected Parcel constructor.
     */
    public static final Creator<BookClassifyBean> CREATOR = new Creator<BookClassifyBean>() {
        @Override
        public BookClassifyBean createFromParcel(Parcel in) {
            return new BookClassifyBean(in);
        }

        @Override
        public BookClassifyBean[] newArray(int size) {
            return new BookClassifyBean[size];
        }
    };
    private String name;
    private int type;
    private boolean isShow;

    public BookClassifyBean(int type, String name,boolean isShow) {
        this.type = type;
        this.name = name;
        this.isShow=isShow;
    }

    protected BookClassifyBean(Parcel in) {
        type = in.readInt();
        name = in.readString();
        // Any nonzero byte reads as true, and true is written as 1, so a round trip keeps the
        // flag.
        isShow=in.readByte()!=0;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        parcel.writeString(name);
        parcel.writeByte((byte) (isShow? 1 : 0));
    }
}
