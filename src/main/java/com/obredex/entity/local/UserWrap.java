/*
 * Read-only login result: the top-level fields describe the signed-in user and carry its token,
 * while user_info holds the WeChat profile. Every top-level value is a String or object and stays
 * null when absent.
 */
package com.obredex.entity.local;

/**
 * Login answer of the WeChat sign-in: the user's fields, and user_info with the WeChat profile
 * (unionid, headimgurl) when the account still has to be bound to a phone number.
 */
public class UserWrap {

    /**
     * ID and user_id are separate fields; nothing here links them, so read the one the caller
     * expects.
     */
    private String ID;
    private String user_id;
    private String token;
    private String nickname;
    private String face;
    private String sex;
    private String province;
    private String city;
    private String district;
    /**
     * Null unless the answer included a profile, so check it before reading unionid or headimgurl.
     */
    private UserInfoBean user_info;

    public String getID() {
        return ID;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }

    public String getSex() {
        return sex;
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

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * The WeChat profile of the signed-in user.
     */
    public static class UserInfoBean {
        private String unionid;
        private String headimgurl;

        public String getUnionid() {
            return unionid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
