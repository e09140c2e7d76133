package com.obredex.entity.remote.response;

/**
 * All attributes of a goods item (ShopInfoEntity.goodsattrcontent). No caller reads its fields.
 */
public class GoodsAttrAll {
}
