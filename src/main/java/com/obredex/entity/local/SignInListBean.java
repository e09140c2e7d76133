/*
 * Read-only record of one sign-in; its entries are typed as SignInfoBean from the response
 * package.
 */
package com.obredex.entity.local;

import com.obredex.entity.remote.response.SignInfoBean;
import java.util.List;

/**
 * One reading sign-in of the user: date "yyyy-MM-dd", update_time in seconds, the remark, and the
 * books or video signed in with (sign_info).
 */
public class SignInListBean {

    private int id;
    private String date;
    /**
     * An int, so convert to long before multiplying by 1000 for milliseconds, or the product
     * overflows above 2,147,483 seconds.
     */
    private int update_time;
    private String remark;
    private List<SignInfoBean> sign_info;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getRemark() {
        return remark;
    }

    public List<SignInfoBean> getSign_info() {
        return sign_info;
    }
}
