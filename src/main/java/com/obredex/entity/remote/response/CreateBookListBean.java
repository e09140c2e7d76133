/*
 * @SerializedName maps the JSON key recommend_booklist_id onto the camel-case field; it stays 0 if
 * absent.
 */
package com.obredex.entity.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * The id of a created or updated recommended book list.
 */
public class CreateBookListBean {

    @SerializedName("recommend_booklist_id")
    private int recommendBookListId;

    public int getRecommendBookListId() {
        return recommendBookListId;
    }
}
