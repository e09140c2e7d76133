/*
 * Holds a detail record made of a list of image strings and one nested SiteInfoBean, which groups
 * address parts, a title, a status, an id and two int time values. Both classes only store and
 * return what their setters receive, with no checking, converting or deriving of any field. Until
 * they are set, img_list and site_info are null and the int fields are 0.
 */
package com.obredex.entity.remote.response;

import java.util.ArrayList;

public class LibraryDetailBean {
    /**
     * Typed as ArrayList rather than List, so the setter must be given an ArrayList. The getter
     * returns the stored instance itself, so changes made through it show up in this bean.
     */
    private ArrayList<String> img_list;
    private SiteInfoBean site_info;

    public ArrayList<String> getImg_list() {
        return img_list;
    }

    public SiteInfoBean getSite_info() {
        return site_info;
    }

    public void setImg_list(ArrayList<String> img_list) {
        this.img_list = img_list;
    }

    public void setSite_info(SiteInfoBean site_info) {
        this.site_info = site_info;
    }

    public static class SiteInfoBean {
        private String address;
        private String city;
        /**
         * create_time and update_time are int, so they cannot hold a value above 2147483647.
         * Assigning a long to them needs a cast, and a larger value would wrap.
         */
        private int create_time;
        private String district;
        private int id;
        private String province;
        private String status;
        private String title;
        private int update_time;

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
    }
}
