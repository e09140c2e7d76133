/*
 * Asks for an email address and requests an export of read books for the period received through
 * the way, start_date and end_date extras. The export button checks the email format first and
 * then needs a stored baby record, showing a toast and stopping at the first failure. Only then
 * does it call ApiRepository with the address, the three period values and the baby's id. initView
 * has nothing to set up, and applyTitleBar only sets the title and the back action.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.view.TitleView;

@Route(extras = 1, path = "/basics/path/reading_statistical_export_path")
public class ReadingStatisticalExportActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.et_input)
    EditText etInput;

    //统计方式 day接收day月就传month
    @Autowired(name = "way")
    public String statisticWay;
    @Autowired(name = "start_date")
    public String startDate;
    @Autowired(name = "end_date")
    public String endDate;


    /**
     * @param view 标题栏返回按钮点击事件
     */
    private void onTitleBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_statistical_export;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("导出读过的书");
        titleView.getLeftBackImageTv().setOnClickListener(this::onTitleBackClicked);
    }

    @OnClick(R.id.btn_export)
    public void onViewClicked() {
        // An empty field fails this check too, so no request is sent without an address.
        if (!RegexUtils.isEmail(etInput.getText())){
            postToast("请输入正确的邮箱地址");
            return;
        }
        BabyInfoBean babyInfoBean = AppPrefs.getBabyInfo();
        if (babyInfoBean == null) {
            postToast("请您先添加您的宝贝");
            return;
        }
        // The period values go through exactly as injected, so they are null if the launcher left
        // out an extra.
        ApiRepository.getInstance().exportReadBooks(activity, etInput.getText().toString(), startDate, endDate, statisticWay, babyInfoBean.getId());
    }

}
