/*
 * Pairs a face string with a nickname through plain getters and setters, with no validation.
 */
package com.obredex.entity.remote.response;

public class AgreeListBean {

    private String face;
    private String nickname;


    public String getFace() {
        return face;
    }



    public String getNickname() {
        return nickname;
    }



    public void setFace(String face) {
        this.face = face;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
