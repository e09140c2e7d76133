/*
 * Holds one book entry, including age, order, money and claim fields, with getters and setters and
 * Parcelable support. Most fields start with defaults, so a bean built with the no-argument
 * constructor has empty strings, ages of 1, zero flags and the age range text 1-3 until set.
 * writeToParcel and the Parcel constructor form one ordered format that CREATOR uses to rebuild
 * instances, with the two booleans sent as single bytes.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable holder: setters accept any value, including null, which replaces the non-null defaults
 * below.
 */
public class BookItemBean implements Parcelable {
    /**
     * These initializers apply only when the no-argument constructor is used. The Parcel
     * constructor overwrites every field, so a string that was null when written comes back null
     * despite its default.
     */
    private int max_age = 1;
    private int min_age = 1;
    private String summary = "";
    /**
     * This text default is not derived from min_age and max_age, which both default to 1. The
     * three are set separately and can disagree.
     */
    private String age_range = "1-3";
    private String book_id = "";
    private String img_medium = "";
    private String title = "";
    private String category = "";
    /**
     * Its accessors are isComment() and setComment(boolean), without the usual
     * get/set-plus-field-name pattern.
     */
    private boolean isComment = false;
    private String orderId = "";
    private String price = "";
    private String claim_money = "";
    private String lose_money = "";
    private String img = "";
    private String quota = "";
    private String status = "";
    private String abnormal = "";
    private int is_damage = 0;
    private int is_spoil = 0;
    private int is_lose = 0;
    /**
     * claim_remark and the three int flags above default to 0 and are stored as plain ints, so any
     * number supplied is kept unchanged.
     */
    private int claim_remark = 0;
    /**
     * Has no initializer and starts false. It is parceled, so a selection mark survives a round
     * trip through a Parcel.
     */
    private boolean isSelect;
    /**
     * The strings from here through sku2_title have no initializer and start as null, unlike the
     * strings above. Callers must null-check them even on a freshly built bean.
     */
    private String is_purchased;
    private String excess_money;
    private String deposit_money;
    private String sku1_title;
    private String sku2_title;

    /**
     * score and only_vip start at 0 and are the last two values in the parcel.
     */
    private int score;
    private int only_vip;

    public BookItemBean() {
    }

    public int getMax_age() {
        return max_age;
    }

    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public int getMin_age() {
        return min_age;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getClaim_money() {
        return claim_money;
    }

    public void setClaim_money(String claim_money) {
        this.claim_money = claim_money;
    }

    public String getAge_range() {
        return age_range;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getImg_medium() {
        return img_medium;
    }

    public void setImg_medium(String img_medium) {
        this.img_medium = img_medium;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isComment() {
        return isComment;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLose_money() {
        return lose_money;
    }

    public void setLose_money(String lose_money) {
        this.lose_money = lose_money;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }

    public int getIs_damage() {
        return is_damage;
    }

    public void setIs_damage(int is_damage) {
        this.is_damage = is_damage;
    }

    public int getIs_spoil() {
        return is_spoil;
    }

    public void setIs_spoil(int is_spoil) {
        this.is_spoil = is_spoil;
    }

    public int getIs_lose() {
        return is_lose;
    }

    public void setIs_lose(int is_lose) {
        this.is_lose = is_lose;
    }

    public int getClaim_remark() {
        return claim_remark;
    }

    public void setClaim_remark(int claim_remark) {
        this.claim_remark = claim_remark;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns 0 because only ints, strings and bytes are written, and none of them is a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel keeps no field names, so the Parcel constructor must read the same types in this same
     * order. Inserting a write here without the matching read there would shift every later value
     * by one slot. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.max_age);
        dest.writeInt(this.min_age);
        dest.writeString(this.summary);
        dest.writeString(this.age_range);
        dest.writeString(this.book_id);
        dest.writeString(this.img_medium);
        dest.writeString(this.title);
        dest.writeString(this.category);
        // A boolean is sent as one byte, 1 for true and 0 for false. The reader turns any nonzero
        // byte back into true, so true becomes 1 and then true again.
        dest.writeByte(this.isComment ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderId);
        dest.writeString(this.price);
        dest.writeString(this.claim_money);
        dest.writeString(this.lose_money);
        dest.writeString(this.img);
        dest.writeString(this.quota);
        dest.writeString(this.status);
        dest.writeString(this.abnormal);
        dest.writeInt(this.is_damage);
        dest.writeInt(this.is_spoil);
        dest.writeInt(this.is_lose);
        dest.writeInt(this.claim_remark);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.is_purchased);
        dest.writeString(this.excess_money);
        dest.writeString(this.deposit_money);
        dest.writeString(this.sku1_title);
        dest.writeString(this.sku2_title);
        dest.writeInt(this.score);
        dest.writeInt(this.only_vip);
    }


    /**
     * Reads each value back in exactly the order writeToParcel wrote it. Every default from the
     * field initializers is overwritten here, including with null when a null string was written.
     */
    protected BookItemBean(Parcel in) {
        this.max_age = in.readInt();
        this.min_age = in.readInt();
        this.summary = in.readString();
        this.age_range = in.readString();
        this.book_id = in.readString();
        this.img_medium = in.readString();
        this.title = in.readString();
        this.category = in.readString();
        this.isComment = in.readByte() != 0;
        this.orderId = in.readString();
        this.price = in.readString();
        this.claim_money = in.readString();
        this.lose_money = in.readString();
        this.img = in.readString();
        this.quota = in.readString();
        this.status = in.readString();
        this.abnormal = in.readString();
        this.is_damage = in.readInt();
        this.is_spoil = in.readInt();
        this.is_lose = in.readInt();
        this.claim_remark = in.readInt();
        this.isSelect = in.readByte() != 0;
        this.is_purchased = in.readString();
        this.excess_money = in.readString();
        this.deposit_money = in.readString();
        this.sku1_title = in.readString();
        this.sku2_title = in.readString();
        this.score = in.readInt();
        this.only_vip = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field when unmarshalling the type. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * whose slots start null.
     */
    public static final Creator<BookItemBean> CREATOR = new Creator<BookItemBean>() {
        @Override
        public BookItemBean createFromParcel(Parcel source) {
            return new BookItemBean(source);
        }

        @Override
        public BookItemBean[] newArray(int size) {
            return new BookItemBean[size];
        }
    };

    public String getIs_purchased() {
        return is_purchased;
    }

    public void setIs_purchased(String is_purchased) {
        this.is_purchased = is_purchased;
    }

    public String getExcess_money() {
        return excess_money;
    }

    public void setExcess_money(String excess_money) {
        this.excess_money = excess_money;
    }

    public String getDeposit_money() {
        return deposit_money;
    }

    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public String getSku1_title() {
        return sku1_title;
    }

    public void setSku1_title(String sku1_title) {
        this.sku1_title = sku1_title;
    }

    public String getSku2_title() {
        return sku2_title;
    }

    public void setSku2_title(String sku2_title) {
        this.sku2_title = sku2_title;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getOnly_vip() {
        return only_vip;
    }

    public void setOnly_vip(int only_vip) {
        this.only_vip = only_vip;
    }
}
