/*
 * An address that crosses screens as a Parcelable. writeToParcel writes seven strings and then the
 * default flag, and the Parcel constructor reads them back through the full constructor in that
 * same order. The no-argument constructor leaves every field null or 0, and setId is the only
 * setter.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivery address of the user. is_set_default is 1 for the default address, 0 otherwise.
 * Passed to the edit screen as a Parcelable and posted as event data when picked.
 */
public class AddressBean implements Parcelable {

    private String id;
    private String address_name;
    private String province;
    private String city;
    private String district;
    private String address;
    private String mobile;
    private int is_set_default;

    public AddressBean() {
    }

    public AddressBean(String id, String address_name, String province, String city, String district,
                       String address, String mobile, int is_set_default) {
        this.id = id;
        this.address_name = address_name;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.mobile = mobile;
        this.is_set_default = is_set_default;
    }

    /**
     * Java evaluates constructor arguments left to right, so the seven readString calls fill id
     * through mobile in the order writeToParcel wrote them, and the final readInt gets
     * is_set_default. Reordering either side swaps values silently.
     */
    protected AddressBean(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readInt());
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            // Returns an array of nulls of the given size for the Parcel framework to fill.
            return new AddressBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIs_set_default() {
        return is_set_default;
    }

    @Override
    public int describeContents() {
        // Nothing here holds file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; a new field goes at the same position in
        // both.
        dest.writeString(id);
        dest.writeString(address_name);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeString(mobile);
        dest.writeInt(is_set_default);
    }
}
