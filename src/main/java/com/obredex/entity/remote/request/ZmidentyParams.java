/*
 * Holds a user id, name and certNo from the constructor, with option fixed at 1 by its field
 * initializer.
 */
package com.obredex.entity.remote.request;

public class ZmidentyParams {

    private String user_id;
    /**
     * 认证类型
     */
    private int option = 1;
    private String name;
    private String certNo;

    public ZmidentyParams(String user_id, String name, String certNo) {
        this.user_id = user_id;
        this.name = name;
        this.certNo = certNo;
    }
}
