/*
 * Builds one per-book comment entry from a BookOrderComBean, choosing either the entered text or a
 * default comment.
 */
package com.obredex.entity.remote.request;

import com.obredex.entity.remote.response.BookOrderComBean;
import com.obredex.util.StringUtils;

public class OrderCommentBean {
    private String book_id;
    private String content;

    /**
     * Public and without accessors, unlike book_id and content.
     */
    public String like_type;
    public String star_level;

    public OrderCommentBean(BookOrderComBean bean) {
        this.book_id = bean.getBook_id();
        // If getComment_content is empty by StringUtils.isEmpty, the default comment is stored
        // instead; otherwise the entered text is kept.
        setContent(StringUtils.isEmpty(bean.getComment_content())?bean.getDefault_comment():bean.getComment_content());
        this.like_type = bean.getLike_type();
        this.star_level = bean.getStar_level();
    }

    public String getBook_id() {
        return book_id;
    }

    public String getContent() {
        return content;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
