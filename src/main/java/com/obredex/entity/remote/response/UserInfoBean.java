/*
 * Holds one user's profile counts and details as plain mutable fields, with a getter and setter
 * for each and a nested BabyInfoBean for the child details. Nothing is computed or checked here:
 * values are only stored and returned, so unset ints read as 0 and unset references as null.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class UserInfoBean {

    /**
     * Stored as an int, not a boolean, so the code here puts no limit on which values it holds;
     * callers decide what each value means.
     */
    private int is_follow;
    private int user_id;
    private String nickname;
    private String face;
    private int fans_num;
    private int follow_num;
    private int comment_num;
    private int is_card;
    /**
     * Null until set; the getter hands out the same nested object, so edits made through
     * getBaby_info() change this bean's data.
     */
    private BabyInfoBean baby_info;
    private int read_plan_num;
    private int plan_item_num;
    /**
     * May be null when never set; the list is stored and returned by reference, so a caller that
     * changes it changes this bean too.
     */
    private List<String> fans_face;
    private int reply_num;
    /**
     * The counters are held side by side and no setter updates another, so a total such as
     * all_book_num is never derived from the other counts here.
     */
    private int all_book_num;
    private int book_comment_num;

    public int getAll_book_num() {
        return all_book_num;
    }

    public int getBook_comment_num() {
        return book_comment_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getIs_card() {
        return is_card;
    }

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    public BabyInfoBean getBaby_info() {
        return baby_info;
    }

    public void setBaby_info(BabyInfoBean baby_info) {
        this.baby_info = baby_info;
    }

    public int getRead_plan_num() {
        return read_plan_num;
    }

    public void setRead_plan_num(int read_plan_num) {
        this.read_plan_num = read_plan_num;
    }

    public int getPlan_item_num() {
        return plan_item_num;
    }

    public void setPlan_item_num(int plan_item_num) {
        this.plan_item_num = plan_item_num;
    }

    public List<String> getFans_face() {
        return fans_face;
    }

    public void setFans_face(List<String> fans_face) {
        this.fans_face = fans_face;
    }

    public void setAll_book_num(int all_book_num) {
        this.all_book_num = all_book_num;
    }

    public void setBook_comment_num(int book_comment_num) {
        this.book_comment_num = book_comment_num;
    }

    /**
     * Static nested class, so instances can be created without an outer UserInfoBean and hold no
     * reference to one.
     */
    public static class BabyInfoBean {

        private int baby_sex;
        /**
         * baby_age is an int while baby_real_age and baby_birthday are strings; the three are set
         * independently and nothing here keeps them consistent with each other.
         */
        private int baby_age;
        private String baby_birthday;
        private String baby_real_age;
        private String baby_nick;

        public int getBaby_sex() {
            return baby_sex;
        }

        public void setBaby_sex(int baby_sex) {
            this.baby_sex = baby_sex;
        }

        public int getBaby_age() {
            return baby_age;
        }

        public void setBaby_age(int baby_age) {
            this.baby_age = baby_age;
        }

        public String getBaby_birthday() {
            return baby_birthday;
        }

        public void setBaby_birthday(String baby_birthday) {
            this.baby_birthday = baby_birthday;
        }

        public String getBaby_real_age() {
            return baby_real_age;
        }

        public void setBaby_real_age(String baby_real_age) {
            this.baby_real_age = baby_real_age;
        }

        public String getBaby_nick() {
            return baby_nick;
        }

        public void setBaby_nick(String baby_nick) {
            this.baby_nick = baby_nick;
        }
    }
}
