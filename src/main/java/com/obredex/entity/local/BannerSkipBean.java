/*
 * Describes a landing page as one picture plus a list of hotspot buttons. Each button holds its
 * own rectangle and action type, and its param object carries the target.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * A banner landing page: a picture with tappable buttons. Button positions are in the picture's
 * pixels (strings); type "to" opens a page named by param, "coupon" takes the coupon param.
 */
public class BannerSkipBean {

    private String title;
    private String src;
    private List<BtnsBean> btns;

    public String getTitle() {
        return title;
    }

    public String getSrc() {
        return src;
    }

    public List<BtnsBean> getBtns() {
        return btns;
    }

    public static class BtnsBean {
        /**
         * The rectangle values are strings in picture pixels, so they must be parsed and scaled by
         * shown width over picture width; for example left "100" on a 750-wide picture shown 375
         * wide becomes 50.
         */
        private String left;
        private String top;
        private String width;
        private String height;
        private String type;
        private ParamBean param;

        public String getLeft() {
            return left;
        }

        public String getTop() {
            return top;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getType() {
            return type;
        }

        public ParamBean getParam() {
            return param;
        }
    }

    /** A button's target: url names the page, id is the coupon or account to bind first. */
    public static class ParamBean {
        private String url;
        private String id;

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }
    }
}
