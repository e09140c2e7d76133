/*
 * Butter Knife binding for CardExplainAdapter$MemHolder. Its constructor requires a TextView with
 * id tv_card_name in the source view, named as field mTvCardName in lookup errors. unbind throws
 * IllegalStateException when target is null.
 */
package com.obredex.app.book.adapter;

import android.view.View;
import android.widget.TextView;

import com.obredex.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CardExplainAdapter$MemHolder_ViewBinding implements Unbinder {
    private CardExplainAdapter$MemHolder target;

    public CardExplainAdapter$MemHolder_ViewBinding(CardExplainAdapter$MemHolder target, View source) {
        Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
        // the holder declares no field to bind the view to
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
