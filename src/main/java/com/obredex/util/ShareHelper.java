package com.obredex.util;

import android.content.Context;

import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.manager.WebShareParams;

import java.util.Locale;

/**
 * Sharing the app's pages to a WeChat chat as mini-program pages, the way bargains are shared
 * (see com.obredex.app.bargain.ShareHelper): a title, a description, a cover picture and the
 * page's path with "from=share".
 */
public class ShareHelper {

    /** Share type and WeChat scene of a mini-program page. */
    private static final int MINI_PROGRAM = 4;

    private static void sharePage(Context context, String title, String description, String imageUrl, String path) {
        // As the other share helpers do: the page's path where WeChatShareHelper reads the
        // mini-program path, the picture as the card's thumbnail.
        WebShareParams params = new WebShareParams(title, description, path, imageUrl, MINI_PROGRAM);
        WeChatShareHelper.getInstance(context).share(params, MINI_PROGRAM);
    }

    public static void shareBook(Context context, BookInfoBean book, String imageUrl) {
        sharePage(context, book.getTitle(), "", imageUrl,
                String.format(Locale.CHINA, "/pages/book/detail?book_id=%s&from=share", book.getBook_id()));
    }

    public static void shareBookList(Context context, String title, int bookListId, String type, String cover, String imageUrl) {
        sharePage(context, title, "", imageUrl == null || imageUrl.isEmpty() ? cover : imageUrl,
                String.format(Locale.CHINA, "/pages/booklist/detail?id=%d&type=%s&from=share", bookListId, type));
    }

    public static void shareComment(Context context, String bookId, String title, String imageUrl) {
        sharePage(context, title, "", imageUrl,
                String.format(Locale.CHINA, "/pages/book/comment?book_id=%s&from=share", bookId));
    }

    public static void shareFamous(Context context, int channelId, String title, String description, String imageUrl) {
        sharePage(context, title, description, imageUrl,
                String.format(Locale.CHINA, "/pages/famous/list?channel_id=%d&from=share", channelId));
    }

    public static void shareFamousDetail(Context context, int channelId, String title, String description, String language, String imageUrl) {
        sharePage(context, title, description, imageUrl,
                String.format(Locale.CHINA, "/pages/famous/detail?channel_id=%d&language=%s&from=share", channelId, language));
    }

    public static void shareSeries(Context context, String series, String imageUrl) {
        sharePage(context, series, "", imageUrl,
                String.format(Locale.CHINA, "/pages/series/list?series=%s&from=share", series));
    }

    public static void shareShelf(Context context, String nickname, int userId) {
        sharePage(context, String.format(Locale.CHINA, "%s的书架", nickname), "", "",
                String.format(Locale.CHINA, "/pages/shelf/index?user_id=%d&from=share", userId));
    }
}
