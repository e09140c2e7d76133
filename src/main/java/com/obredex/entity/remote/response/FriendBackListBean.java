package com.obredex.entity.remote.response;

/**
 * The answer of the friend-back list request; no caller reads its fields.
 */
public class FriendBackListBean {

}
