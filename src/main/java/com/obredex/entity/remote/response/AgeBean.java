/*
 * An age-range option that also implements TypeBean and can be passed through a Parcel. It stores
 * a name, min_age and max_age bounds, a check flag and an age_range string. min_age defaults to 0
 * and max_age to 100, so a bean from the no-arg constructor spans 0 to 100 until set.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AgeBean implements TypeBean, Parcelable {
    private String name;
    private int min_age;
    private int max_age = 100;
    private boolean isCheck;
    private String age_range;


    public AgeBean() {
    }

    /**
     * Reads in writeToParcel's order: name, min_age, max_age, isCheck, age_range. The boolean
     * travels as a byte, and any nonzero byte reads back as true.
     */
    protected AgeBean(Parcel in) {
        name = in.readString();
        min_age = in.readInt();
        max_age = in.readInt();
        isCheck = in.readByte() != 0;
        age_range = in.readString();
    }

    public static final Creator<AgeBean> CREATOR = new Creator<AgeBean>() {
        @Override
        public AgeBean createFromParcel(Parcel in) {
            return new AgeBean(in);
        }

        @Override
        public AgeBean[] newArray(int size) {
            return new AgeBean[size];
        }
    };

    public String getAge_range() {
        return age_range;
    }

    public int getMax_age() {
        return max_age;
    }

    public int getMin_age() {
        return min_age;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets both bounds as given, with no check that min_age is at most max_age. isCheck starts
     * false and age_range starts null.
     */
    public AgeBean(String name, int min_age, int max_age) {
        this.name = name;
        this.min_age = min_age;
        this.max_age = max_age;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(min_age);
        dest.writeInt(max_age);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(age_range);
    }

}
