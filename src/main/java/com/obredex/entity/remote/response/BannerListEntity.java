/*
 * Pairs a list of BannerBean entries with a separate imgPath string. Both start null and are
 * exposed through plain getters and setters.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class BannerListEntity {
    private String imgPath;

    private List<BannerBean> bannerList;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
