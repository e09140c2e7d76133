package com.obredex.entity.remote.response;

/**
 * The latest message of MessageBean. No caller reads its fields.
 */
public class MsgBean {
}
