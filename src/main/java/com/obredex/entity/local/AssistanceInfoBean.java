/*
 * Combines one activity's scene data with its list of helpers, reusing AidListBean from the
 * response package for the helpers. No field has a setter.
 */
package com.obredex.entity.local;

import com.obredex.entity.remote.response.AidListBean;
import java.util.List;

/**
 * A free-gift assistance: scene_info describes the activity, aid_user_list the friends who helped.
 */
public class AssistanceInfoBean {

    private SceneInfoBean scene_info;
    private List<AidListBean> aid_user_list;

    public SceneInfoBean getScene_info() {
        return scene_info;
    }

    public List<AidListBean> getAid_user_list() {
        return aid_user_list;
    }

    /**
     * The activity: picture, rules, remaining seconds, and progress finish of user_total.
     */
    public static class SceneInfoBean {
        private int wechat_scene_id;
        private int assistance_id;
        private String show_img;
        private String rules;
        private int surplus_time;
        /**
         * Example of the progress: finish 3 with user_total 5 means two more helpers are needed.
         * Any ratio of the two must check user_total for zero before dividing.
         */
        private int finish;
        /**
         * total is kept apart from user_total, and the progress described for this class uses
         * user_total, not total.
         */
        private int total;
        private int user_total;

        public int getWechat_scene_id() {
            return wechat_scene_id;
        }

        public int getAssistance_id() {
            return assistance_id;
        }

        public String getShow_img() {
            return show_img;
        }

        public String getRules() {
            return rules;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public int getFinish() {
            return finish;
        }

        public int getTotal() {
            return total;
        }

        public int getUser_total() {
            return user_total;
        }
    }
}
