/*
 * Baby profile (nickname, ages, birthday, sex, constellation, logo, id) that also serves as a
 * multi-type list row through getItemType and can be sent through a Parcel. Constructors fill
 * different subsets: one sets only the row type, others set nickname, birthday and sex with
 * optional logo and id, and one copies from a BabySignNoteBean.NeedSignBabyBean. Fields the chosen
 * constructor skips stay null or 0, including type.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obredex.entity.local.BabySignNoteBean;

public class BabyInfoBean implements Parcelable, MultiItemEntity {

    private String baby_nick;
    private String baby_age;
    private String baby_real_age;
    private String baby_birthday;
    private int baby_sex;
    private String baby_constellation;
    private String logo;
    /**
     * type is the value getItemType returns, so it decides which layout a multi-type adapter uses
     * for this row. It is independent of id.
     */
    private int type;
    private int id;

    public BabyInfoBean() {
    }

    /**
     * Sets only the row type; every profile field stays null or 0.
     */
    public BabyInfoBean(int type) {
        this.type = type;
    }

    public BabyInfoBean(int id,String baby_nick, String baby_birthday, int baby_sex, String logo) {
        this.id = id;
        this.baby_nick = baby_nick;
        this.baby_birthday = baby_birthday;
        this.baby_sex = baby_sex;
        this.logo = logo;
    }

    /**
     * Reads in writeToParcel's order: baby_nick, baby_age, baby_real_age, baby_birthday, baby_sex,
     * baby_constellation, logo, type, id. A new field must go at the same position in both
     * methods, or later values land in the wrong fields.
     */
    protected BabyInfoBean(Parcel in) {
        baby_nick = in.readString();
        baby_age = in.readString();
        baby_real_age = in.readString();
        baby_birthday = in.readString();
        baby_sex = in.readInt();
        baby_constellation = in.readString();
        logo = in.readString();
        type = in.readInt();
        id = in.readInt();
    }

    /**
     * Copies the sign-note item's fields. baby_age is converted with String.valueOf, so a value of
     * 3 becomes "3". baby_constellation and type are not copied and stay null and 0.
     */
    public BabyInfoBean(BabySignNoteBean.NeedSignBabyBean item) {
        this.id = item.getUser_baby_id();
        this.baby_nick = item.getBaby_nick();
        this.baby_birthday = item.getBaby_birthday();
        this.baby_sex = item.getBaby_sex();
        this.logo = item.getLogo();
        this.baby_real_age = item.getBaby_real_age();
        this.baby_age = String.valueOf(item.getBaby_age());

    }

    public static final Creator<BabyInfoBean> CREATOR = new Creator<BabyInfoBean>() {
        @Override
        public BabyInfoBean createFromParcel(Parcel in) {
            return new BabyInfoBean(in);
        }

        @Override
        public BabyInfoBean[] newArray(int size) {
            return new BabyInfoBean[size];
        }
    };

    public String getBaby_age() {
        return baby_age;
    }

    public String getBaby_birthday() {
        return baby_birthday;
    }

    public String getBaby_constellation() {
        return baby_constellation;
    }

    public String getBaby_nick() {
        return baby_nick;
    }

    public String getBaby_real_age() {
        return baby_real_age;
    }

    public int getBaby_sex() {
        return baby_sex;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getLogo() {
        return logo;
    }

    public void setBaby_age(String baby_age) {
        this.baby_age = baby_age;
    }

    public void setBaby_birthday(String baby_birthday) {
        this.baby_birthday = baby_birthday;
    }

    public void setBaby_constellation(String baby_constellation) {
        this.baby_constellation = baby_constellation;
    }

    public void setBaby_nick(String baby_nick) {
        this.baby_nick = baby_nick;
    }

    public void setBaby_real_age(String baby_real_age) {
        this.baby_real_age = baby_real_age;
    }

    public void setBaby_sex(int baby_sex) {
        this.baby_sex = baby_sex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baby_nick);
        dest.writeString(baby_age);
        dest.writeString(baby_real_age);
        dest.writeString(baby_birthday);
        dest.writeInt(baby_sex);
        dest.writeString(baby_constellation);
        dest.writeString(logo);
        dest.writeInt(type);
        dest.writeInt(id);
    }

    /**
     * Unlike the constructor that takes an id first, this one and the next leave id at 0. This
     * three-argument form also leaves logo null.
     */
    public BabyInfoBean(String baby_nick, String baby_birthday, int baby_sex) {
        this.baby_nick = baby_nick;
        this.baby_birthday = baby_birthday;
        this.baby_sex = baby_sex;
    }

    public BabyInfoBean(String baby_nick, String baby_birthday, int baby_sex, String logo) {
        this.baby_nick = baby_nick;
        this.baby_birthday = baby_birthday;
        this.baby_sex = baby_sex;
        this.logo = logo;
    }



}
