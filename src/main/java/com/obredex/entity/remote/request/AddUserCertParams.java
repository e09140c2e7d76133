/*
 * Groups the user id and token with realName and idCard values; all four are set once in the
 * constructor, with no getters or setters.
 */
package com.obredex.entity.remote.request;

public class AddUserCertParams {

    private String userId;
    private String token;
    private String realName;
    private String idCard;

    public AddUserCertParams(String userId, String token, String realName, String idCard) {
        this.userId = userId;
        this.token = token;
        this.realName = realName;
        this.idCard = idCard;
    }
}
