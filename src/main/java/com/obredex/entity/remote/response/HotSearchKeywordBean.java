/*
 * Carries one hot search keyword; getKeyword returns null when none was set.
 */
package com.obredex.entity.remote.response;

/**
 * A hot search keyword.
 */
public class HotSearchKeywordBean {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
