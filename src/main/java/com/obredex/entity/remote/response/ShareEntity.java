/*
 * Holds the four strings used for sharing: content text, a picture, a link and a title. The field
 * names match the keys in the class comment sample. In that sample sharepic and shareurl are empty
 * strings, so callers must handle empty values as well as null.
 */
package com.obredex.entity.remote.response;

public class ShareEntity {
    /**
     * content : 内容
     * sharepic :
     * shareurl :
     * title : 我正在使用孕中情，孕期管理的好帮手，爸比神器我也有，边学边用，一起在这里每天陪你成长~
     */

    private String content;
    private String sharepic;
    private String shareurl;
    private String title;

    public String getContent() {
        return content;
    }

    public String getSharepic() {
        return sharepic;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSharepic(String sharepic) {
        this.sharepic = sharepic;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
