/*
 * Carries a url, title and bookId and implements Parcelable, so instances can be passed through
 * Android Parcels. writeToParcel writes the three strings in the order url, title, bookId, and the
 * Parcel constructor reads them back in that same order. CREATOR calls that constructor when
 * unparcelling and builds typed arrays for parcelled lists.
 */
package com.obredex.entity.local;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicBean implements Parcelable {
    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel in) {
            return new MusicBean(in);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    };
    private String url;
    private String title;
    private String bookId;

    /**
     * Must read fields in exactly the order writeToParcel writes them. Swapping two reads would
     * put the title into url, and so on, with no error raised.
     */
    protected MusicBean(Parcel in) {
        url = in.readString();
        title = in.readString();
        bookId = in.readString();
    }

    public MusicBean(String url, String title, String bookId) {
        this.url = url;
        this.title = title;
        this.bookId = bookId;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(title);
        parcel.writeString(bookId);
    }
}
