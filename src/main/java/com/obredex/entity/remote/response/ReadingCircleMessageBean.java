/*
 * Holds one entry that ties a plan id and a plan comment id to a user, with a read marker, two int
 * timestamps and three attached records. plan_info and show_info use the nested PlanInfoBean and
 * ShowInfoBean types. last_info is typed Object even though a LastInfoBean shape is declared
 * alongside, so readers of last_info must check its runtime type before casting. Every class is a
 * plain holder: setters store references as given, getters return them, and no values are derived
 * or validated.
 */
package com.obredex.entity.remote.response;

public class ReadingCircleMessageBean {

    private int id;
    /**
     * user_plan_id and user_plan_comment_id are plain ints that default to 0, so an unset id
     * cannot be told apart from a stored id of 0.
     */
    private int user_plan_id;
    private int user_plan_comment_id;
    private int user_id;
    /**
     * is_read is a String, not a boolean, so callers compare text. This class defines no accepted
     * values and stores any string, including null.
     */
    private String is_read;
    /**
     * The timestamps here are ints, while the plan info date is a string, and nothing keeps
     * update_time at or after create_time.
     */
    private int create_time;
    private int update_time;
    private PlanInfoBean plan_info;
    private ShowInfoBean show_info;
    /**
     * Declared Object, so getLast_info returns whatever was stored, possibly null. Callers that
     * want LastInfoBean fields must test with instanceof first, because a value of another type
     * fails a cast with ClassCastException.
     */
    private Object last_info;

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getIs_read() {
        return is_read;
    }

    public Object getLast_info() {
        return last_info;
    }

    /**
     * Returns the stored reference, not a copy, so edits made through it change this entry's plan
     * info.
     */
    public PlanInfoBean getPlan_info() {
        return plan_info;
    }

    public ShowInfoBean getShow_info() {
        return show_info;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_plan_comment_id() {
        return user_plan_comment_id;
    }

    public int getUser_plan_id() {
        return user_plan_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public void setLast_info(Object last_info) {
        this.last_info = last_info;
    }

    public void setPlan_info(PlanInfoBean plan_info) {
        this.plan_info = plan_info;
    }

    /**
     * Stores the reference as given; passing null clears show_info without error.
     */
    public void setShow_info(ShowInfoBean show_info) {
        this.show_info = show_info;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_plan_comment_id(int user_plan_comment_id) {
        this.user_plan_comment_id = user_plan_comment_id;
    }

    public void setUser_plan_id(int user_plan_id) {
        this.user_plan_id = user_plan_id;
    }

    /**
     * This attached plan record holds counts, type, date and remark, three int timestamps, plus
     * img and nickname. book_num, comment_num and praise_num are independent ints that this class
     * does not keep in step with any list.
     */
    public static class PlanInfoBean {

        private int id;
        private int user_id;
        private int book_num;
        private int comment_num;
        private int praise_num;
        /**
         * type and date are free strings, with no format or set of values enforced.
         */
        private String type;
        private String date;
        private String remark;
        private int create_time;
        private int update_time;
        /**
         * delete_time defaults to 0 like the other timestamps, so an unset value and a stored 0
         * look the same.
         */
        private int delete_time;
        private String img;
        private String nickname;

        public int getBook_num() {
            return book_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getDate() {
            return date;
        }

        public int getDelete_time() {
            return delete_time;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public String getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setBook_num(int book_num) {
            this.book_num = book_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDelete_time(int delete_time) {
            this.delete_time = delete_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * In this attached comment record, pid and reply_id are plain ints that the class does not
     * resolve to other records, so linking entries by these ids is left to callers.
     */
    public static class ShowInfoBean {

        private int id;
        private int user_id;
        private int pid;
        private int reply_id;
        /**
         * contents, face and nickname are stored as given, so null or empty text passes through
         * unchanged.
         */
        private String contents;
        private int create_time;
        private int update_time;
        /**
         * Nothing makes this field equal to the outer entry's user_plan_id; the two are set
         * separately.
         */
        private int user_plan_id;
        private String face;
        private String nickname;

        public String getContents() {
            return contents;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getFace() {
            return face;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPid() {
            return pid;
        }

        public int getReply_id() {
            return reply_id;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_plan_id() {
            return user_plan_id;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setReply_id(int reply_id) {
            this.reply_id = reply_id;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_plan_id(int user_plan_id) {
            this.user_plan_id = user_plan_id;
        }
    }

    /**
     * Has the ShowInfoBean fields plus three reply_user_ fields. reply_user_id is a String while
     * user_id is an int, so comparing the two ids needs a conversion, for example "15" against 15.
     */
    public static class LastInfoBean {

        private int id;
        private int user_id;
        /**
         * pid and reply_id default to 0 when unset, which a reader cannot tell apart from a stored
         * 0.
         */
        private int pid;
        private int reply_id;
        private String reply_user_id;
        private String contents;
        private int create_time;
        private int update_time;
        private int user_plan_id;
        private String face;
        private String nickname;
        /**
         * reply_user_nickname and reply_user_face are independent of nickname and face, and
         * nothing copies one pair from the other.
         */
        private String reply_user_nickname;
        private String reply_user_face;

        public String getContents() {
            return contents;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getFace() {
            return face;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPid() {
            return pid;
        }

        public int getReply_id() {
            return reply_id;
        }

        public String getReply_user_face() {
            return reply_user_face;
        }

        public String getReply_user_id() {
            return reply_user_id;
        }

        public String getReply_user_nickname() {
            return reply_user_nickname;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_plan_id() {
            return user_plan_id;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setReply_id(int reply_id) {
            this.reply_id = reply_id;
        }

        public void setReply_user_face(String reply_user_face) {
            this.reply_user_face = reply_user_face;
        }

        public void setReply_user_id(String reply_user_id) {
            this.reply_user_id = reply_user_id;
        }

        public void setReply_user_nickname(String reply_user_nickname) {
            this.reply_user_nickname = reply_user_nickname;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_plan_id(int user_plan_id) {
            this.user_plan_id = user_plan_id;
        }
    }
}
