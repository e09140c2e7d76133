/*
 * A Parcelable holder for three Strings, written to and read from a Parcel in the order name,
 * minAge, maxAge, with getters and setters for direct use.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchBean implements Parcelable {

    /**
     * name : 0+layer
     * minAge : 0
     * maxAge : 18
     */

    private String name;
    /**
     * minAge and maxAge are text even though the sample shows numbers, so comparing them as
     * Strings puts "18" before "2"; parse them before any numeric comparison.
     */
    private String minAge;
    private String maxAge;

    /**
     * The public no-argument constructor leaves all three fields null until they are set.
     */
    public SearchBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; because all three values are Strings, swapping
     * two reads would exchange those values without any error.
     */
    protected SearchBean(Parcel in) {
        name = in.readString();
        minAge = in.readString();
        maxAge = in.readString();
    }

    public static final Creator<SearchBean> CREATOR = new Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel in) {
            return new SearchBean(in);
        }

        // Returns an array of length size with every entry null.
        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };

    public String getMaxAge() {
        return maxAge;
    }

    public String getMinAge() {
        return minAge;
    }

    public String getName() {
        return name;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the three Strings are always written in the order the Parcel constructor
     * reads them, and null values survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(minAge);
        dest.writeString(maxAge);
    }
}
