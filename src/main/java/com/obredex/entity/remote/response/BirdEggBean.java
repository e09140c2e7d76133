/*
 * score stays a String so non-numeric answers still load. A caller parsing it must first rule out
 * "false", or Integer.parseInt throws NumberFormatException.
 */
package com.obredex.entity.remote.response;

import com.obredex.entity.local.ReadingCircleMessagePraiseBean;
import java.util.List;

/**
 * Bird eggs (points) earned by an action: score is a number, or "false"/"0" when none; praise_list
 * is the refreshed praise list when the action was a praise.
 */
public class BirdEggBean {

    private String score;
    private List<ReadingCircleMessagePraiseBean.PraiseListBean> praise_list;

    public String getScore() {
        return score;
    }

    public List<ReadingCircleMessagePraiseBean.PraiseListBean> getPraise_list() {
        return praise_list;
    }
}
