/*
 * Builds a bottom dialog whose courier rows are inflated once, in the constructor, so the list
 * stays fixed while the dialog lives. The caller's selectedIndex decides which row is ticked.
 * Every choice goes through choose, which dismisses first and then reports the index to the
 * listener set by setOnClickListener. The close icon only dismisses and reports nothing.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obredex.R;
import com.obredex.entity.remote.response.BookPriceBean;

import java.util.List;

/**
 * Lets the user pick a courier for the order: one row per courier with its name and extra
 * price, the chosen one ticked. A tap on a row reports its index; "不指定" reports -1.
 */
public class ExpressListDialog extends Dialog {
    /**
     * Null until setOnClickListener is called; a choice made before then still closes the dialog
     * but reports nothing.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(int index);
    }

    public ExpressListDialog(Context context, List<BookPriceBean.ExpressListBean> expressList, int selectedIndex) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_express_list);
        Window window = getWindow();
        // If getWindow returns null, the dialog keeps whatever placement and size its style gives.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout listLayout = findViewById(R.id.ll_express_list);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null list leaves the list area empty, so only the no-courier and close controls
        // remain.
        if (expressList != null) {
            for (int i = 0; i < expressList.size(); i++) {
                BookPriceBean.ExpressListBean express = expressList.get(i);
                View row = inflater.inflate(R.layout.item_express_list, listLayout, false);
                ((TextView) row.findViewById(R.id.tv_express_name)).setText(express.getName());
                ((TextView) row.findViewById(R.id.tv_express_price)).setText(express.getPrice());
                ImageView check = row.findViewById(R.id.iv_express_check);
                // INVISIBLE rather than GONE keeps the tick's space in every row. A selectedIndex
                // of -1, or any index out of range, ticks no row.
                check.setVisibility(i == selectedIndex ? View.VISIBLE : View.INVISIBLE);
                // Copied into a final local so each row's lambda captures its own index; for
                // example, the third row reports 2.
                final int index = i;
                row.setOnClickListener(v -> choose(index));
                listLayout.addView(row);
            }
        }
        findViewById(R.id.tv_express_none).setOnClickListener(v -> choose(-1));
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void choose(int index) {
        // Dismissing before the callback runs means the listener can open another dialog or change
        // screens with this one already gone.
        dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(index);
        }
    }
}
