/*
 * A selectable category item holding a string id, a string category_id, a name and an isCheck
 * flag. It is built from an int id through one of three constructors, or rebuilt from an Android
 * Parcel that carries id, name and isCheck. It implements TypeBean, so it can stand where a
 * TypeBean is expected.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryChildBean implements TypeBean, Parcelable {

    private String id;
    /**
     * Starts as an empty string rather than null, and the field initializer also runs for the
     * Parcel constructor, so a parcel copy gets this empty value.
     */
    private String category_id = "";
    private String name;
    private boolean isCheck;

    /**
     * Each constructor turns the int id into its decimal string, so 12 becomes "12"; fields a
     * constructor doesn't take keep their defaults, with category_id empty and isCheck false.
     */
    public CategoryChildBean(int id, String name) {
        this.id = String.valueOf(id);
        this.name = name;
    }

    /**
     * Passing null for category_id replaces the empty default with null.
     */
    public CategoryChildBean(int id, String category_id, String name) {
        this.id = String.valueOf(id);
        this.category_id = category_id;
        this.name = name;
    }

    public CategoryChildBean(int id, String name, boolean isCheck) {
        this.id = String.valueOf(id);
        this.name = name;
        this.isCheck = isCheck;
    }

    // category_id is not part of the parcel
    protected CategoryChildBean(Parcel in) {
        // Reads id, then name, then isCheck as one byte where any nonzero value means true;
        // writeToParcel writes 1 or 0 in that same order.
        id = in.readString();
        name = in.readString();
        isCheck = in.readByte() != 0;
    }

    public static final Creator<CategoryChildBean> CREATOR = new Creator<CategoryChildBean>() {
        @Override
        public CategoryChildBean createFromParcel(Parcel in) {
            return new CategoryChildBean(in);
        }

        @Override
        public CategoryChildBean[] newArray(int size) {
            return new CategoryChildBean[size];
        }
    };

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }
}
