/*
 * Pairs a single MerchantListBean with a list of them; the setters store the given references as
 * they are, so later changes to a passed list show through getMerchant_list.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class StoreAddressBean {

    private MerchantListBean merchant_info;
    private List<MerchantListBean> merchant_list;

    public MerchantListBean getMerchant_info() {
        return merchant_info;
    }

    public void setMerchant_info(MerchantListBean merchant_info) {
        this.merchant_info = merchant_info;
    }

    public List<MerchantListBean> getMerchant_list() {
        return merchant_list;
    }

    public void setMerchant_list(List<MerchantListBean> merchant_list) {
        this.merchant_list = merchant_list;
    }
}
