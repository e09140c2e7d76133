/*
 * Each constant carries its name in lower case, for example HOMEBOOK carries "homebook". Callers
 * sending a position must use getType(), since name() gives the upper-case form.
 */
package com.obredex.entity.enums;

/**
 * Where a banner list is shown; type is the place name sent to the banner request.
 */
public enum BannerTypes {
    INDEX("index"),
    MIDDLE("middle"),
    HOMERECOMMEND("homerecommend"),
    HOMEBOOK("homebook"),
    HOMELEASE("homelease"),
    HOMEENGLISH("homeenglish"),
    HOMETOY("hometoy"),
    HOMERECLAIM("homereclaim"),
    ACTIVITY("activity");

    private final String type;

    BannerTypes(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
