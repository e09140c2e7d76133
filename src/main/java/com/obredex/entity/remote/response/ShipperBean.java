/*
 * Describes one delivery option, with a shipper code, name, linked activity id and its texts, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same seven fields in the same order, with strings and ints interleaved, so the two
 * methods must change together. The only declared constructor reads from a Parcel, so the class
 * has no no-argument constructor. describeContents returns 0 because no special objects travel in
 * the parcel.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipperBean implements Parcelable {
    /**
     * Android reads this static field to rebuild ShipperBean objects; newArray returns arrays
     * whose slots are all null.
     */
    public static final Creator<ShipperBean> CREATOR = new Creator<ShipperBean>() {
        @Override
        public ShipperBean createFromParcel(Parcel in) {
            return new ShipperBean(in);
        }

        @Override
        public ShipperBean[] newArray(int size) {
            return new ShipperBean[size];
        }
    };
    /**
     * code : SF
     * name : 顺丰速运
     * show_activity_id : 3
     * activity_name : 顺丰优惠
     * give_score : 0
     * right_content : 尊享顺丰配送权益，每期租期可打9折。
     * alert_content : 若您已有充足中心积分，建议选择免费配送
     */

    private String code;
    private String name;
    /**
     * show_activity_id and give_score are ints; the sample gives 3 and 0.
     */
    private int show_activity_id;
    private String activity_name;
    private int give_score;
    private String right_content;
    private String alert_content;

    /**
     * Reads in the order code, name, show_activity_id, activity_name, give_score, right_content,
     * alert_content, matching writeToParcel one for one.
     */
    protected ShipperBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        show_activity_id = in.readInt();
        activity_name = in.readString();
        give_score = in.readInt();
        right_content = in.readString();
        alert_content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getAlert_content() {
        return alert_content;
    }

    public String getCode() {
        return code;
    }

    public int getGive_score() {
        return give_score;
    }

    public String getName() {
        return name;
    }

    public String getRight_content() {
        return right_content;
    }

    public int getShow_activity_id() {
        return show_activity_id;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setAlert_content(String alert_content) {
        this.alert_content = alert_content;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGive_score(int give_score) {
        this.give_score = give_score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRight_content(String right_content) {
        this.right_content = right_content;
    }

    public void setShow_activity_id(int show_activity_id) {
        this.show_activity_id = show_activity_id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(name);
        parcel.writeInt(show_activity_id);
        parcel.writeString(activity_name);
        parcel.writeInt(give_score);
        parcel.writeString(right_content);
        parcel.writeString(alert_content);
    }
}
