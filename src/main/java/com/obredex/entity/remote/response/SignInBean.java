/*
 * Carries four string values for one sign-in item. The constructor sets all four, setters can
 * replace them later, and nothing checks or defaults them.
 */
package com.obredex.entity.remote.response;

public class SignInBean {

    private String book_id;
    private String img;
    private String type;
    private String user_study_id;

    /**
     * Parameter order is book_id, user_study_id, img, type, which differs from the field order
     * above. Both ids are strings, so passing them in swapped order still compiles and gives no
     * warning.
     */
    public SignInBean(String book_id, String user_study_id, String img, String type) {
        this.book_id = book_id;
        this.img = img;
        this.type = type;
        this.user_study_id = user_study_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getUser_study_id() {
        return user_study_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_study_id(String user_study_id) {
        this.user_study_id = user_study_id;
    }
}
