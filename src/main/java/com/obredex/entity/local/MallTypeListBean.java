/*
 * Groups two lists, brand entries and category entries, and each element is a static nested bean
 * with plain getters and setters. The outer bean only stores and returns the list references it is
 * given. A caller that changes a returned list therefore changes this bean's contents, and both
 * lists are null until their setters run. The two element types share several field names, such as
 * p_id, p_type, sort and the time fields, but nothing in the code links a brand to a category.
 */
package com.obredex.entity.local;

import java.util.List;

public class MallTypeListBean {

    /**
     * Null until setMall_brand_list is called, because no empty list is created by default. Check
     * it for null before iterating.
     */
    private List<MallBrandListBean> mall_brand_list;
    private List<MallCateListBean> mall_cate_list;

    /**
     * Returns the stored reference itself, not a copy, so adding or removing through it changes
     * this bean.
     */
    public List<MallBrandListBean> getMall_brand_list() {
        return mall_brand_list;
    }

    public List<MallCateListBean> getMall_cate_list() {
        return mall_cate_list;
    }

    public void setMall_brand_list(List<MallBrandListBean> mall_brand_list) {
        this.mall_brand_list = mall_brand_list;
    }

    public void setMall_cate_list(List<MallCateListBean> mall_cate_list) {
        this.mall_cate_list = mall_cate_list;
    }


    /**
     * Has only the implicit no-argument constructor, so every field starts at null or 0 and is
     * filled through setters.
     */
    public static class MallBrandListBean {

        private String banner;
        private int cate_id;
        /**
         * Stored as an int, so it can hold no value above Integer.MAX_VALUE (2147483647);
         * update_time has the same limit.
         */
        private int create_time;
        private String detail;
        private int id;
        private String logo;
        private int p_id;
        private String p_type;
        private int sort;
        private String status;
        private String telephone;
        private String title;
        private int update_time;

        public String getBanner() {
            return banner;
        }

        public int getCate_id() {
            return cate_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getDetail() {
            return detail;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public int getP_id() {
            return p_id;
        }

        public String getP_type() {
            return p_type;
        }

        public int getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getTitle() {
            return title;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }

        public void setP_type(String p_type) {
            this.p_type = p_type;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * Unlike MallBrandListBean, this class declares a constructor taking id and name, so Java
     * supplies no no-argument constructor. Any code that creates one must pass both values.
     */
    public static class MallCateListBean {

        private int create_time;
        private int delete_time;
        private int id;
        private String name;
        private int p_id;
        private String p_type;
        /**
         * pid and p_id are two distinct fields with separate accessors, and setting one leaves the
         * other unchanged.
         */
        private int pid;
        private int sort;
        private String type;
        private int update_time;

        /**
         * Sets only id and name. For example, new MallCateListBean(5, name) leaves create_time,
         * delete_time, sort, type and the rest at 0 or null until their setters run.
         */
        public MallCateListBean(int id, String name) {
            this.id = id;
            this.name = name;
        }


        public int getCreate_time() {
            return create_time;
        }

        public int getDelete_time() {
            return delete_time;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getP_id() {
            return p_id;
        }

        public String getP_type() {
            return p_type;
        }

        public int getPid() {
            return pid;
        }

        public int getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDelete_time(int delete_time) {
            this.delete_time = delete_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }

        public void setP_type(String p_type) {
            this.p_type = p_type;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }
}
