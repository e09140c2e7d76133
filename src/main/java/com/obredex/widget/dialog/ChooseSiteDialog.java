/*
 * Lets the user pick a city and a site and confirm. Tapping the city or site label first
 * highlights that option and greys the other, then tells the listener, which can push the chosen
 * value back with setCity or setSite; confirm hands the dialog to the listener, which reads
 * getCity and getSite. Since initView assigns the views, the setters and highlight methods only
 * work after onCreate, and setOnClickListener must be called before any tap.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.obredex.R;

public class ChooseSiteDialog extends Dialog {
    private onOnClickListener onClickListener;
    private String site;
    private String city;
    private TextView tvCity;
    private TextView tvSite;
    private ImageView ivCity;
    private ImageView ivSite;
    private boolean canceledOnTouchOutside;


    public interface onOnClickListener {
        void onConfirm(ChooseSiteDialog dialog);

        void onChooseCity(ChooseSiteDialog dialog);

        void onChooseSite(ChooseSiteDialog dialog);
    }

    /**
     * The initial city and site are kept in fields and copied to the labels when the views are
     * built.
     */
    public ChooseSiteDialog(Context context, String city, String site, boolean canceledOnTouchOutside) {
        super(context, R.style.Dialog);
        this.city = city;
        this.site = site;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_site);
        // The flag goes to setCancelable, so false blocks both the back key and outside touches
        // from closing the dialog.
        setCancelable(canceledOnTouchOutside);
        initView();
    }

    private void initView() {
        tvCity = findViewById(R.id.tvd_city);
        tvSite = findViewById(R.id.tvd_site);

        ivCity = findViewById(R.id.ivd_city);
        ivSite = findViewById(R.id.ivd_site);

        tvCity.setText(city);
        tvSite.setText(site);
        findViewById(R.id.tvd_city).setOnClickListener(v -> {
            chooseCity();
            onClickListener.onChooseCity(ChooseSiteDialog.this);
        });
        findViewById(R.id.tvd_site).setOnClickListener(v -> {
            chooseSite();
            onClickListener.onChooseSite(ChooseSiteDialog.this);

        });
        // Confirm does not dismiss; closing is left to the listener.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            onClickListener.onConfirm(ChooseSiteDialog.this);
        });
    }

    public String getCity() {
        return city;
    }

    public String getSite() {
        return site;
    }

    private void chooseCity() {
        tvCity.setBackgroundResource(R.drawable.bg_button_choose);
        ivCity.setImageResource(R.drawable.ic_site_city_bg);

        tvSite.setBackgroundResource(R.drawable.bg_button_none_choose);
        ivSite.setImageResource(R.drawable.ic_site_no_bg);
    }

    private void chooseSite() {
        tvCity.setBackgroundResource(R.drawable.bg_button_none_choose);
        ivCity.setImageResource(R.drawable.ic_site_no_bg);

        tvSite.setBackgroundResource(R.drawable.bg_button_choose);
        ivSite.setImageResource(R.drawable.ic_site_city_bg);
    }

    /**
     * Keeps the field and the label in step, so getCity returns what the user sees.
     */
    public void setCity(String city) {
        this.city = city;
        tvCity.setText(city);
    }

    public void setSite(String site) {
        this.site = site;
        tvSite.setText(site);
    }

    /**
     * Clears the highlight from both options, undoing chooseCity or chooseSite.
     */
    public void normal() {
        tvCity.setBackgroundResource(R.drawable.bg_button_none_choose);
        ivCity.setImageResource(R.drawable.ic_site_no_bg);
        tvSite.setBackgroundResource(R.drawable.bg_button_none_choose);
        ivSite.setImageResource(R.drawable.ic_site_no_bg);
    }

    public void setOnClickListener(onOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
