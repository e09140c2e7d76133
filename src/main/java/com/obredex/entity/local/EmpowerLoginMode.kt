/*
 * Pairs an access token and channel string with a nested NormalUserInfo record of profile strings.
 */
package com.obredex.entity.local

data class EmpowerLoginMode (
    var access_token: String,
    var channel: String,
    var user_info: NormalUserInfo
) {
    /**
     * All ten fields, sex and privilege included, are non-null Strings, and data class equality
     * compares every one.
     */
    data class NormalUserInfo(
            var openid: String,
            var nickname: String,
            var sex: String,
            var language: String,
            var city: String,
            var province: String,
            var country: String,
            var headimgurl: String,
            var privilege: String,
            var unionid: String
    )
}
