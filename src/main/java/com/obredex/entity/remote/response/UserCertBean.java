/*
 * Holds one int, isCertify, which reads 0 until setIsCertify is called.
 */
package com.obredex.entity.remote.response;

public class UserCertBean {

    private int isCertify;


    public int getIsCertify() {
        return isCertify;
    }

    public void setIsCertify(int isCertify) {
        this.isCertify = isCertify;
    }
}
