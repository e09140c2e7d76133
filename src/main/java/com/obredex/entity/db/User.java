/*
 * Holds the user's profile as plain strings and ints. Most fields have a getter and a setter, but
 * user_phone, babyName, babySex and baby_real_age have only getters, so code holding a User can
 * read them but cannot change them through this class.
 */
package com.obredex.entity.db;

/**
 * The signed-in user, kept as JSON in AppPrefs. user_id and token go with every request; ID is the
 * member number shown in settings. sex is a code string: "1" male, "2" female, "3" undisclosed.
 */
public class User {

    /**
     * ID and user_id are separate fields with separate accessors; setting one never changes the
     * other.
     */
    private String ID;
    private String user_id;
    private String token;
    private String nickname;
    private String face;
    private String user_phone;
    private String sex;
    /**
     * The address parts are three separate strings set one at a time; nothing here keeps them
     * consistent with each other.
     */
    private String province;
    private String city;
    private String district;
    private String babyName;
    /**
     * babySex is an int while sex is a String, so the two use different types and cannot be
     * compared directly.
     */
    private int babySex;
    private String baby_real_age;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBabyName() {
        return babyName;
    }

    public int getBabySex() {
        return babySex;
    }

    public String getBaby_real_age() {
        return baby_real_age;
    }
}
