/*
 * Holds one list of GoodsTpl entries behind a getter and setter; the list is null until set.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ShopTplEntity {

    private List<GoodsTpl> tpl;

    public List<GoodsTpl> getTpl() {
        return tpl;
    }

    public void setTpl(List<GoodsTpl> tpl) {
        this.tpl = tpl;
    }
}
