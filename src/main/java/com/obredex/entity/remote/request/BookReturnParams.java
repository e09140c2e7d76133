/*
 * Holds the user id, token and order_id plus four more values, company, express_id, logistics_name
 * and revert_id, all set in one constructor.
 */
package com.obredex.entity.remote.request;

public class BookReturnParams {

    private String user_id;
    private String token;
    private String order_id;
    private String company;
    private String express_id;
    private String logistics_name;
    private String revert_id;

    /**
     * All seven arguments are Strings, so a swapped pair still compiles; keep the order exactly as
     * declared.
     */
    public BookReturnParams(String user_id, String token, String order_id, String company, String express_id, String logistics_name, String revert_id) {
        this.user_id = user_id;
        this.token = token;
        this.order_id = order_id;
        this.company = company;
        this.express_id = express_id;
        this.logistics_name = logistics_name;
        this.revert_id = revert_id;
    }
}
