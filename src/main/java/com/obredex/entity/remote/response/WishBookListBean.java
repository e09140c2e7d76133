/*
 * Describes one wished-for book with its picture, title, author, publisher and series.
 */
package com.obredex.entity.remote.response;

/**
 * A book the user wished for; create_time is in seconds.
 */
public class WishBookListBean {

    private String img;
    private String title;
    private String author;
    private String publisher;
    private String series;
    /**
     * Multiply by 1000L before building a date: 1600000000 seconds becomes 1600000000000 ms, which
     * would overflow as an int.
     */
    private int create_time;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getSeries() {
        return series;
    }

    public int getCreate_time() {
        return create_time;
    }
}
