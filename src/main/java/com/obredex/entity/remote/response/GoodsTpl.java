package com.obredex.entity.remote.response;

/**
 * One rent-period template (an entry of ShopInfoEntity.goodsTpl and ShopTplEntity.tpl). No caller reads its fields.
 */
public class GoodsTpl {
}
