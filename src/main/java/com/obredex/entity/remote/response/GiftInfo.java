/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so it round-trips as an empty object. Any field added must be written and read in the
 * same order.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gift activity of an order (gift_activity_order_detail), carried in BookOrderInfoBean's Parcel. No caller
 * reads its fields.
 */
public class GiftInfo implements Parcelable {

    public GiftInfo() {
    }

    protected GiftInfo(Parcel in) {
    }

    public static final Creator<GiftInfo> CREATOR = new Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel in) {
            return new GiftInfo(in);
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
