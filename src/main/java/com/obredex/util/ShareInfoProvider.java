/*
 * Builds the fixed share content for the download page: title, path label, description, link,
 * image string, mini type 0, a mipmap resource id and a button rectangle. The single public
 * instance returns a new ShareMiddleMode on each call, so callers may change the result without
 * affecting later calls.
 */
package com.obredex.util;

import com.obredex.R;
import com.obredex.manager.ButtonRect;
import com.obredex.manager.ShareMiddleMode;

public final class ShareInfoProvider {
    public static final ShareInfoProvider instance = new ShareInfoProvider();

    private ShareInfoProvider() {}

    public final ShareMiddleMode createShareInfo() {
        String title = "晴空童书，亲子阅读首选平台，全场往返免运费哦！";
        String path = "晴空童书";
        String desc = "百万绘本，品牌玩具；原版绘本，应有尽有；微损免赔；加入会员，免租金免押金！";
        String url = "https://m.sunnybooks.example/app-download2.html";
        String imgUrl = "2131624209";
        int miniType = 0;
        int originId = R.mipmap.new_xiazai_bg;
        ButtonRect buttonRect = new ButtonRect(37, 425, 300, 44, 375.0F, 680.0F);
        return new ShareMiddleMode(title, path, desc, url, imgUrl, miniType, originId, buttonRect);
    }
}
