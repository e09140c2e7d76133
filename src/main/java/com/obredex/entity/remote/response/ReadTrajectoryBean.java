/*
 * Holds one day of reading records; the date stays a string, so callers parse it themselves.
 */
package com.obredex.entity.remote.response;

import java.util.List;

/**
 * One day of the reading trajectory: the date "yyyy-MM-dd", the remark and the books read.
 */
public class ReadTrajectoryBean {

    private String date;
    private String remark;
    /**
     * Null when the day came without entries.
     */
    private List<SignInfoBean> sign_info;

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }

    public List<SignInfoBean> getSign_info() {
        return sign_info;
    }
}
