/*
 * Carries the sign-in check for one baby together with the other babies still to sign in. Each
 * nested entry repeats the baby's id, nick, birthday, sex, ages and logo.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * Sign-in note for a baby: when sign_limit_num is 1 the note_msg is shown instead of signing in;
 * need_sign_baby lists the other babies still to sign in today.
 */
public class BabySignNoteBean {

    private int sign_limit_num;
    private String note_msg;
    private List<NeedSignBabyBean> need_sign_baby;

    public int getSign_limit_num() {
        return sign_limit_num;
    }

    public String getNote_msg() {
        return note_msg;
    }

    public List<NeedSignBabyBean> getNeed_sign_baby() {
        return need_sign_baby;
    }

    public static class NeedSignBabyBean {
        private int user_baby_id;
        private String baby_nick;
        private String baby_birthday;
        /**
         * baby_sex is an int here, like User.babySex, while User.sex is a String code.
         */
        private int baby_sex;
        /**
         * baby_age is a number and baby_real_age a separate string, so the two may hold the age in
         * different forms.
         */
        private int baby_age;
        private String baby_real_age;
        private String logo;

        public int getUser_baby_id() {
            return user_baby_id;
        }

        public String getBaby_nick() {
            return baby_nick;
        }

        public String getBaby_birthday() {
            return baby_birthday;
        }

        public int getBaby_sex() {
            return baby_sex;
        }

        public int getBaby_age() {
            return baby_age;
        }

        public String getBaby_real_age() {
            return baby_real_age;
        }

        public String getLogo() {
            return logo;
        }
    }
}
