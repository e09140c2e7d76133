/*
 * Holds the result of creating a borrow order, namely its id and serial string, three int times
 * and the site it belongs to, and can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields and then the nested SiteInfoBean, and the Parcel constructor
 * reads them back in the same order, so the site's own parcel data sits inline inside the outer
 * one. SiteInfoBean follows the same write-then-read pattern for its nine fields.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LibraryBorrowCreateOrderBean implements Parcelable {

    /**
     * The order id is a String here, while ReturnImgBean in LibraryBorrowBooksOrderBean holds
     * borrow_book_order_id as an int, so comparing the two needs a conversion.
     */
    private String borrow_book_order_id;
    private String order_sn;
    private int rent_start_time;
    private int rent_end_time;
    private int create_time;
    private SiteInfoBean site_info;

    /**
     * Reads follow writeToParcel, not the order the fields are declared in: create_time comes
     * before rent_start_time and rent_end_time. If the constructor instead read rent_start_time
     * first, it would receive the written create_time, and each of the three ints would land one
     * field off.
     */
    protected LibraryBorrowCreateOrderBean(Parcel in) {
        borrow_book_order_id = in.readString();
        order_sn = in.readString();
        create_time = in.readInt();
        rent_start_time = in.readInt();
        rent_end_time = in.readInt();
        // The class loader lets the framework find SiteInfoBean's CREATOR, and a null site_info
        // written by writeParcelable reads back as null.
        site_info = in.readParcelable(SiteInfoBean.class.getClassLoader());
    }

    public static final Creator<LibraryBorrowCreateOrderBean> CREATOR = new Creator<LibraryBorrowCreateOrderBean>() {
        @Override
        public LibraryBorrowCreateOrderBean createFromParcel(Parcel in) {
            return new LibraryBorrowCreateOrderBean(in);
        }

        @Override
        public LibraryBorrowCreateOrderBean[] newArray(int size) {
            return new LibraryBorrowCreateOrderBean[size];
        }
    };

    public String getBorrow_book_order_id() {
        return borrow_book_order_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getRent_end_time() {
        return rent_end_time;
    }

    public int getRent_start_time() {
        return rent_start_time;
    }

    public SiteInfoBean getSite_info() {
        return site_info;
    }

    public void setBorrow_book_order_id(String borrow_book_order_id) {
        this.borrow_book_order_id = borrow_book_order_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setRent_end_time(int rent_end_time) {
        this.rent_end_time = rent_end_time;
    }

    public void setRent_start_time(int rent_start_time) {
        this.rent_start_time = rent_start_time;
    }

    public void setSite_info(SiteInfoBean site_info) {
        this.site_info = site_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(borrow_book_order_id);
        parcel.writeString(order_sn);
        parcel.writeInt(create_time);
        parcel.writeInt(rent_start_time);
        parcel.writeInt(rent_end_time);
        // Passes the same flags on to the nested object's writeToParcel and writes its data inline
        // after the three ints.
        parcel.writeParcelable(site_info, i);
    }

    /**
     * Parcelable site details, a separate type from LibraryBorrowBooksOrderBean.SiteInfoBean
     * despite having the same fields, so an object of one cannot be assigned to the other.
     */
    public static class SiteInfoBean implements Parcelable {
        private int id;
        private String title;
        private String province;
        private String city;
        private String district;
        private String address;
        private String status;
        private int create_time;
        private int update_time;

        /**
         * Reads id first and the two time ints last, as writeToParcel writes them. The six values
         * in between are all Strings, so swapping two of them would not fail but would quietly mix
         * up the text.
         */
        protected SiteInfoBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            address = in.readString();
            status = in.readString();
            create_time = in.readInt();
            update_time = in.readInt();
        }

        public static final Creator<SiteInfoBean> CREATOR = new Creator<SiteInfoBean>() {
            @Override
            public SiteInfoBean createFromParcel(Parcel in) {
                return new SiteInfoBean(in);
            }

            @Override
            public SiteInfoBean[] newArray(int size) {
                return new SiteInfoBean[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getDistrict() {
            return district;
        }

        public int getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This write order must stay identical to the read order in the constructor above.
            parcel.writeInt(id);
            parcel.writeString(title);
            parcel.writeString(province);
            parcel.writeString(city);
            parcel.writeString(district);
            parcel.writeString(address);
            parcel.writeString(status);
            parcel.writeInt(create_time);
            parcel.writeInt(update_time);
        }
    }
}
