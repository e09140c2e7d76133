/*
 * Holds a store's ids, images, name, licence data, phone and opening time, and implements
 * Parcelable so it can be passed through an Android Parcel. writeToParcel writes the nine fields
 * in a fixed order and the Parcel constructor reads them back in that same order, so the two must
 * always change together. CREATOR is the entry point Android uses to rebuild single instances and
 * arrays.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreInfoEntity implements Parcelable {

    private String store_id;
    private String store_merchant_id;
    private String storebgPic;
    private String storeName;
    private String storeFace;
    private String license;
    private String storeTel;
    private long store_open_time;
    private String enterprise_license_location;

    /**
     * The only constructor reads from a Parcel, so code outside this package and its subclasses
     * gets instances through CREATOR. Reads must mirror writeToParcel exactly: store_open_time is
     * the eighth value and is read with readLong; reading it as an int or in another position
     * would shift every later field.
     */
    protected StoreInfoEntity(Parcel in) {
        store_id = in.readString();
        store_merchant_id = in.readString();
        storebgPic = in.readString();
        storeName = in.readString();
        storeFace = in.readString();
        license = in.readString();
        storeTel = in.readString();
        store_open_time = in.readLong();
        enterprise_license_location = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and final
     * under that name.
     */
    public static final Creator<StoreInfoEntity> CREATOR = new Creator<StoreInfoEntity>() {
        @Override
        public StoreInfoEntity createFromParcel(Parcel in) {
            return new StoreInfoEntity(in);
        }

        @Override
        public StoreInfoEntity[] newArray(int size) {
            return new StoreInfoEntity[size];
        }
    };

    public String getEnterprise_license_location() {
        return enterprise_license_location;
    }

    public String getLicense() {
        return license;
    }

    public String getStoreFace() {
        return storeFace;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_merchant_id() {
        return store_merchant_id;
    }

    public long getStore_open_time() {
        return store_open_time;
    }

    public String getStorebgPic() {
        return storebgPic;
    }

    public void setEnterprise_license_location(String enterprise_license_location) {
        this.enterprise_license_location = enterprise_license_location;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setStoreFace(String storeFace) {
        this.storeFace = storeFace;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_merchant_id(String store_merchant_id) {
        this.store_merchant_id = store_merchant_id;
    }

    public void setStore_open_time(long store_open_time) {
        this.store_open_time = store_open_time;
    }

    public void setStorebgPic(String storebgPic) {
        this.storebgPic = storebgPic;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; every field is always written, and null strings pass through
     * writeString and come back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(store_id);
        parcel.writeString(store_merchant_id);
        parcel.writeString(storebgPic);
        parcel.writeString(storeName);
        parcel.writeString(storeFace);
        parcel.writeString(license);
        parcel.writeString(storeTel);
        parcel.writeLong(store_open_time);
        parcel.writeString(enterprise_license_location);
    }
}
