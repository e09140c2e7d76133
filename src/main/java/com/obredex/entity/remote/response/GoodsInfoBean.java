package com.obredex.entity.remote.response;

/**
 * One block of goods detail content (ShopInfoEntity.goods_details_content). No caller reads its fields.
 */
public class GoodsInfoBean {
}
