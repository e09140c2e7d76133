/*
 * Carries one id string and a list of string ids, and can be sent through an Android Parcel, for
 * instance inside an Intent or Bundle. writeToParcel writes the id and then the list, and the
 * Parcel constructor, which CREATOR calls when Android rebuilds the object, reads them back in
 * that same order.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConditionBean implements Parcelable {
    private String condition_id;
    private List<String> checked_ids;

    protected ConditionBean(Parcel in) {
        condition_id = in.readString();
        // createStringArrayList returns null when a null list was written, so checked_ids can come
        // back null after a round trip.
        checked_ids = in.createStringArrayList();
    }

    public static final Creator<ConditionBean> CREATOR = new Creator<ConditionBean>() {
        @Override
        public ConditionBean createFromParcel(Parcel in) {
            return new ConditionBean(in);
        }

        @Override
        public ConditionBean[] newArray(int size) {
            return new ConditionBean[size];
        }
    };

    public void setChecked_ids(List<String> checked_ids) {
        this.checked_ids = checked_ids;
    }

    public void setCondition_id(String condition_id) {
        this.condition_id = condition_id;
    }

    public List<String> getChecked_ids() {
        return checked_ids;
    }

    public String getCondition_id() {
        return condition_id;
    }

    public ConditionBean(String condition_id, List<String> checked_id) {
        this.condition_id = condition_id;
        this.checked_ids = checked_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(condition_id);
        dest.writeStringList(checked_ids);
    }
}
