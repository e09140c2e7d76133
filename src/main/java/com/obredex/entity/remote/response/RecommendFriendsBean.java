/*
 * A data holder for one user entry with five fields, one of which, baby_info, nests a BabyInfoBean
 * that holds five more values. Every field in both classes is read and written through plain
 * getters and setters with no logic between them.
 */
package com.obredex.entity.remote.response;

/**
 * Package : com.obredex.entity.remote.response
 */
public class RecommendFriendsBean {
    /**
     * baby_info stays null until set, so code reaching into it through getBaby_info() must handle
     * a null result first.
     */
    private BabyInfoBean baby_info;
    private String face;
    /**
     * is_follow is an int rather than a boolean; the code gives its values no meaning and only
     * stores what is set.
     */
    private int is_follow;
    private String nickname;
    private int user_id;

    public BabyInfoBean getBaby_info() {
        return baby_info;
    }

    public String getFace() {
        return face;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBaby_info(BabyInfoBean baby_info) {
        this.baby_info = baby_info;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Static nested class, so it can be created without a RecommendFriendsBean instance and keeps
     * no link back to one.
     */
    public static class BabyInfoBean {
        /**
         * baby_age is an int while baby_real_age is a String; the two are stored separately and
         * neither is derived from the other or from baby_birthday.
         */
        private int baby_age;
        private String baby_birthday;
        private String baby_nick;
        private String baby_real_age;
        private int baby_sex;

        public int getBaby_age() {
            return baby_age;
        }

        public String getBaby_birthday() {
            return baby_birthday;
        }

        public String getBaby_nick() {
            return baby_nick;
        }

        public String getBaby_real_age() {
            return baby_real_age;
        }

        public int getBaby_sex() {
            return baby_sex;
        }

        public void setBaby_age(int baby_age) {
            this.baby_age = baby_age;
        }

        public void setBaby_birthday(String baby_birthday) {
            this.baby_birthday = baby_birthday;
        }

        public void setBaby_nick(String baby_nick) {
            this.baby_nick = baby_nick;
        }

        public void setBaby_real_age(String baby_real_age) {
            this.baby_real_age = baby_real_age;
        }

        public void setBaby_sex(int baby_sex) {
            this.baby_sex = baby_sex;
        }
    }
}
