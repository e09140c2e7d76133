/*
 * Carries one comment a user left on a goods item: the goods id, main picture and name, the
 * comment text and time, and a reply with its own time. MyCommentListEntity keeps a list of these.
 */
package com.obredex.entity.remote.response;

public class MyCommentBean {

    private String goods_id;
    private String goods_main_pic;
    private String goods_name;
    private String comment_content;
    /**
     * Both timestamps are longs stored as received, with no conversion and no check on the order
     * of the comment time and the reply time.
     */
    private long comment_create_time;
    /**
     * replay_reply stays null until set, so callers that show a reply should check for null first.
     */
    private String replay_reply;
    private long replay_create_time;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_main_pic() {
        return goods_main_pic;
    }

    public void setGoods_main_pic(String goods_main_pic) {
        this.goods_main_pic = goods_main_pic;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public long getComment_create_time() {
        return comment_create_time;
    }

    public void setComment_create_time(long comment_create_time) {
        this.comment_create_time = comment_create_time;
    }

    public String getReplay_reply() {
        return replay_reply;
    }

    public void setReplay_reply(String replay_reply) {
        this.replay_reply = replay_reply;
    }

    public long getReplay_create_time() {
        return replay_create_time;
    }

    public void setReplay_create_time(long replay_create_time) {
        this.replay_create_time = replay_create_time;
    }
}
