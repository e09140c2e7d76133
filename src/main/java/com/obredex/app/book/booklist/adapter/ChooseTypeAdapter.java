/*
 * Renders a checkable option from a TypeBean list, reading the name and the checked state from
 * whichever of the two subtypes the bean is.
 */
package com.obredex.app.book.booklist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.CategoryChildBean;
import com.obredex.entity.remote.response.TypeBean;

public class ChooseTypeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    public ChooseTypeAdapter() {
        super(R.layout.item_choose_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean bean) {
        // Each subtype has its own getters, so the bean is cast before reading. A TypeBean of any
        // other kind leaves the recycled checkbox showing its previous text and state.
        if (bean instanceof AgeBean) {
            AgeBean ageBean = (AgeBean) bean;
            helper.setText(R.id.checkbox, ageBean.getName())
                    .setChecked(R.id.checkbox, ageBean.isCheck());
        } else if (bean instanceof CategoryChildBean) {
            CategoryChildBean childBean = (CategoryChildBean) bean;
            helper.setText(R.id.checkbox, childBean.getName())
                    .setChecked(R.id.checkbox, childBean.isCheck());
        }
    }
}
