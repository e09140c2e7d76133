package com.obredex.entity.remote.response;

/**
 * One goods attribute (an entry of ShopInfoEntity.goodsAttrList). No caller reads its fields.
 */
public class GoodsAttr {
}
