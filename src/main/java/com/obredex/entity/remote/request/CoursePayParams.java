/*
 * Carries user_id, token, course_order_id and payMethod for one request, all set by the
 * constructor.
 */
package com.obredex.entity.remote.request;

public class CoursePayParams {

    private String user_id;
    private String token;
    private String course_order_id;
    /**
     * Fixed to "android" at creation; no constructor argument or setter changes it.
     */
    private String platform = "android";
    private String payMethod;

    public CoursePayParams(String user_id, String token, String course_order_id, String payMethod) {
        this.user_id = user_id;
        this.token = token;
        this.course_order_id = course_order_id;
        this.payMethod = payMethod;
    }
}
