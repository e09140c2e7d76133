/*
 * Holds booking limits, two int flags and a start/end Date pair, and can be passed through an
 * Android Parcel. Only the five int fields are written and read, so a copy rebuilt through CREATOR
 * has startTime and endTime null even when the sender had them set. The Parcel constructor is the
 * only constructor, so there is no way shown to build an instance other than through CREATOR.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class CartTimeBean implements Parcelable{

    private int max_book_num;
    private int min_days;
    private int max_days;
    /**
     * The getters return the same Date objects that were set, not copies, so changing one changes
     * this bean too.
     */
    private Date startTime;
    private Date endTime;
    /**
     * has_plan and hasBook are ints, not booleans, and no values are defined for them here.
     */
    private int has_plan;
    private int hasBook;


    /**
     * Reads the five ints in the order writeToParcel writes them: max_book_num, min_days,
     * max_days, has_plan, hasBook. A new field must go at the same position in both methods.
     */
    protected CartTimeBean(Parcel in) {
        max_book_num = in.readInt();
        min_days = in.readInt();
        max_days = in.readInt();
        has_plan = in.readInt();
        hasBook = in.readInt();
    }

    public static final Creator<CartTimeBean> CREATOR = new Creator<CartTimeBean>() {
        @Override
        public CartTimeBean createFromParcel(Parcel in) {
            return new CartTimeBean(in);
        }

        @Override
        public CartTimeBean[] newArray(int size) {
            return new CartTimeBean[size];
        }
    };

    public int getMax_book_num() {
        return max_book_num;
    }

    public void setMax_book_num(int max_book_num) {
        this.max_book_num = max_book_num;
    }

    public int getMin_days() {
        return min_days;
    }

    public void setMin_days(int min_days) {
        this.min_days = min_days;
    }

    public int getMax_days() {
        return max_days;
    }

    public void setMax_days(int max_days) {
        this.max_days = max_days;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getHas_plan() {
        return has_plan;
    }

    public void setHas_plan(int has_plan) {
        this.has_plan = has_plan;
    }

    public int getHasBook() {
        return hasBook;
    }

    public void setHasBook(int hasBook) {
        this.hasBook = hasBook;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; describeContents returns 0 since only ints are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(max_book_num);
        dest.writeInt(min_days);
        dest.writeInt(max_days);
        dest.writeInt(has_plan);
        dest.writeInt(hasBook);
    }
}
