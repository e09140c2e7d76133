/*
 * Holds one tag's five text fields and can be written to and rebuilt from an Android Parcel, so it
 * can be passed between components in an Intent or Bundle. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR is how the platform rebuilds
 * instances.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TagBean implements Parcelable {
    private String goods_category_id;
    private String hot_label_id;
    private String hot_label_name;
    /**
     * hot_label_sort is text, so sorting tags by it puts "10" before "2"; parse it to int to get
     * numeric order.
     */
    private String hot_label_sort;
    private String is_delect;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two lines would
     * silently put, for example, the name into the id field.
     */
    protected TagBean(Parcel in) {
        goods_category_id = in.readString();
        hot_label_id = in.readString();
        hot_label_name = in.readString();
        hot_label_sort = in.readString();
        is_delect = in.readString();
    }

    public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel in) {
            return new TagBean(in);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };

    public String getGoods_category_id() {
        return goods_category_id;
    }

    public String getHot_label_id() {
        return hot_label_id;
    }

    public String getHot_label_name() {
        return hot_label_name;
    }

    public String getHot_label_sort() {
        return hot_label_sort;
    }

    public String getIs_delect() {
        return is_delect;
    }

    public void setGoods_category_id(String goods_category_id) {
        this.goods_category_id = goods_category_id;
    }

    public void setHot_label_id(String hot_label_id) {
        this.hot_label_id = hot_label_id;
    }

    public void setHot_label_name(String hot_label_name) {
        this.hot_label_name = hot_label_name;
    }

    public void setHot_label_sort(String hot_label_sort) {
        this.hot_label_sort = hot_label_sort;
    }

    public void setIs_delect(String is_delect) {
        this.is_delect = is_delect;
    }

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_category_id);
        dest.writeString(hot_label_id);
        dest.writeString(hot_label_name);
        dest.writeString(hot_label_sort);
        dest.writeString(is_delect);
    }
}
