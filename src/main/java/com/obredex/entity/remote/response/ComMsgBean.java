package com.obredex.entity.remote.response;

/**
 * One comment message (an entry of ComMsgEntity.data). No caller reads its fields.
 */
public class ComMsgBean {
}
