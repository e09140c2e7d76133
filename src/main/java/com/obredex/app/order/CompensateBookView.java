/*
 * A ConstraintLayout that inflates the rest-assured book layout into itself and finds its five
 * child views from either constructor. setDate fills those views from a BookItemBean and hides the
 * compensation label and amount when claim_money is zero.
 */
package com.obredex.app.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.obredex.R;
import com.obredex.entity.remote.response.BookItemBean;
import com.obredex.util.ImageLoader;

public class CompensateBookView extends ConstraintLayout {

    private ImageView coverImage;
    private TextView titleText;
    private TextView priceText;
    private TextView claimMoneyText;
    private TextView claimLabel;

    public CompensateBookView(Context context) {
        super(context);
        initViews(context);
    }

    public CompensateBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Passing this as root attaches the inflated views directly under this layout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_rest_assured_book, this);
        coverImage = findViewById(R.id.iv_rest_assured_book_cover);
        titleText = findViewById(R.id.tv_rest_assured_book_title);
        priceText = findViewById(R.id.tv_rest_assured_book_price);
        claimMoneyText = findViewById(R.id.tv_rest_assured_book_claim_money);
        claimLabel = findViewById(R.id.tv_rest_assured_book_claim_label);
    }

    public void setDate(BookItemBean date) {
        ImageLoader.loadImageFitCenter(coverImage, date.getImg_medium());
        titleText.setText(date.getTitle());
        // The price text is the literal prefix meaning "Price:", then the unit string resource,
        // then the raw price string, with no number formatting.
        priceText.setText(String.format("价格：%s%s", StringUtils.getString(R.string.unit), date.getPrice()));

        // claim_money is parsed as a double: "0.00" hides both views, while "12.5" shows the
        // compensation-amount label and unit plus "12.5"; a null value throws NullPointerException
        // and a non-numeric one NumberFormatException.
        if (Double.parseDouble(date.getClaim_money()) == 0) {
            claimLabel.setVisibility(GONE);
            claimMoneyText.setVisibility(GONE);
        }else {
            claimLabel.setVisibility(VISIBLE);
            claimMoneyText.setVisibility(VISIBLE);
            claimLabel.setText("赔偿金额：");
            claimMoneyText.setText(String.format("%s%s", StringUtils.getString(R.string.unit), date.getClaim_money()));
        }
    }
}
