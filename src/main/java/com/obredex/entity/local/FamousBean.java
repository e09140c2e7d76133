/*
 * Stores one record with ids, a name, an age limit, text and image fields, a sort order, a status
 * and timestamps, all as private fields exposed through paired getters and setters. No method
 * computes or validates anything. The class is not Parcelable, so instances are built with the
 * default constructor and filled field by field.
 */
package com.obredex.entity.local;

public class FamousBean {

     private   int    id;
     private   int    celebrity_id;
     private   String fullname;
     /**
      * apply_min_age is an int with no range check. Negative or zero values are stored as given,
      * and 0 is also the value before any setter runs.
      */
     private   int    apply_min_age;
     private   String summary;
     private   String detail;
     private   String banner;
     private   String personal_img;
     private   int    sort;
     private   String status;
     private   String slogan;
     /**
      * parentId is the one camelCase field among snake_case names. Its accessors are getParentId
      * and setParentId, so any code that matches names to fields must use that spelling.
      */
     private   int    parentId;
     private   int    create_time;
     private   int    update_time;

    public int getApply_min_age() {
        return apply_min_age;
    }

    public String getBanner() {
        return banner;
    }

    public int getCelebrity_id() {
        return celebrity_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getDetail() {
        return detail;
    }

    public String getFullname() {
        return fullname;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPersonal_img() {
        return personal_img;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setApply_min_age(int apply_min_age) {
        this.apply_min_age = apply_min_age;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCelebrity_id(int celebrity_id) {
        this.celebrity_id = celebrity_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPersonal_img(String personal_img) {
        this.personal_img = personal_img;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }
}
