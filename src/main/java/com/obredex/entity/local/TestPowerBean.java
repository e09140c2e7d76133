/*
 * Each list is returned as it was filled. Nothing here checks that a list holds two entries, so a
 * caller indexing 0 and 1 must check its size first.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * The test switch's server address lists: pro (release), pre (pre-release) and test; each holds
 * the two base URLs the setup screen switches between.
 */
public class TestPowerBean {

    private List<String> pro;
    private List<String> pre;
    private List<String> test;

    public List<String> getPro() {
        return pro;
    }

    public List<String> getPre() {
        return pre;
    }

    public List<String> getTest() {
        return test;
    }
}
