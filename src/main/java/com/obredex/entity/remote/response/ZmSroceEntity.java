/*
 * Carries two int values and a URL string, each with a plain getter and setter; nothing is
 * validated, so unset fields read as 0 or null.
 */
package com.obredex.entity.remote.response;

public class ZmSroceEntity {

    private int status;
    private int zmscore;
    private String auth_url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getZmscore() {
        return zmscore;
    }

    public void setZmscore(int zmscore) {
        this.zmscore = zmscore;
    }

    public String getAuth_url() {
        return auth_url;
    }

    public void setAuth_url(String auth_url) {
        this.auth_url = auth_url;
    }
}
