/*
 * Stores three int values with plain accessors. is_follow is an int rather than a boolean, so any
 * yes/no reading of it depends on the number callers compare it to. All three read 0 until set.
 */
package com.obredex.entity.remote.response;

public class LikeUserBean {
    private int fans_num;
    private int follow_num;
    private int is_follow;

    public int getFans_num() {
        return fans_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
