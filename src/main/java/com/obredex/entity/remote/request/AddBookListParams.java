/*
 * Carries book ids or study ids, a list id and user credentials for one request. Four constructors
 * each fill a different subset of fields, and since no getters or setters exist the values are
 * fixed once the object is built.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class AddBookListParams {

    private String user_id;
    private String token;
    private List<String> book_ids;
    private List<String> user_study_id;
    private int recommend_booklist_id;  //书单ID
    private int channel_id;
    private String language;

    /**
     * Leaves user_study_id and language null and channel_id at 0.
     */
    public AddBookListParams(List<String> book_ids, int recommend_booklist_id, String user_id, String token) {
        this.book_ids = book_ids;
        this.recommend_booklist_id = recommend_booklist_id;
        this.user_id = user_id;
        this.token = token;
    }

    // overloadMarker is unused; it only keeps this signature apart from the book_ids constructor
    public AddBookListParams(List<String> user_study_id, int recommend_booklist_id, String user_id, String token, int overloadMarker) {
        this.user_study_id = user_study_id;
        this.recommend_booklist_id = recommend_booklist_id;
        this.user_id = user_id;
        this.token = token;
    }


    /**
     * Sets no list id, so recommend_booklist_id stays 0, and language and channel_id stay unset.
     */
    public AddBookListParams(List<String> book_ids, String user_id, String token) {
        this.book_ids = book_ids;
        this.user_id = user_id;
        this.token = token;
    }
    /**
     * The only constructor that sets language and channel_id; user_study_id stays null and
     * recommend_booklist_id stays 0.
     */
    public AddBookListParams(List<String> book_ids, String user_id, String token,String language, int channel_id) {
        this.book_ids = book_ids;
        this.user_id = user_id;
        this.token = token;
        this.language = language;
        this.channel_id = channel_id;
    }
}
