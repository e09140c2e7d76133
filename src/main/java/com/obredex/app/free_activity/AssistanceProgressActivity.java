/*
 * Shows how many friends have helped with one assistance task, chosen by the "id" route extra, and
 * lists those friends. initView builds the list adapter first and then asks ApiRepository for
 * progress. The success callback writes a summary tip and hands the returned list to the adapter,
 * so the adapter must exist before the response arrives. The title bar gets a fixed title and a
 * back button that acts like the system back key.
 */
package com.obredex.app.free_activity;

import com.obredex.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.AssistanceProgressBean;
import com.obredex.network.ApiRepository;
import com.obredex.view.TitleView;

import java.util.Locale;

@Route(path = "/basics/path/assistance_progress_path", extras = 1)
public class AssistanceProgressActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled by the ARouter injector from the "id" extra and sent unchanged in the progress
     * request; it stays 0 when the extra is missing.
     */
    @Autowired(name = "id")
    public int assistanceId;

    private AssistanceProgressAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistance_progress;
    }

    @Override
    protected void initView() {
        // Order matters: showProgress calls adapter.setNewData, so the adapter is created before
        // the request is sent.
        initRecyclerView();
        loadProgress();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("助力进度");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.colorAccent;
    }

    /**
     * 加载进度信息
     */
    private void loadProgress() {
        ApiRepository.getInstance().fetchAssistanceProgress(
                activity,
                assistanceId,
                this::showProgress,
                null
        );
    }

    private void initRecyclerView() {
        adapter = new AssistanceProgressAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view_no_data, recyclerView);
    }

    private void showProgress(AssistanceProgressBean progressBean) {
        // The tip is made visible only here, once a response has arrived.
        tvTip.setVisibility(View.VISIBLE);
        // Status 0 counts as still open: the tip shows the helper count and the remaining count in
        // red through HTML font tags, so have 3 and short 2 read "一共3位好友助力，还差2人". Any other status
        // counts as finished and shows only the helper count, as plain text.
        if (progressBean.getCount().getStatus() == 0) {
            tvTip.setText(
                    Html.fromHtml(
                            String.format(
                                    Locale.CHINA,
                                    "一共<font color='#ec3434'>%d</font>位好友助力，还差<font color='#ec3434'>%d</font>人，加油哦~",
                                    progressBean.getCount().getHave_count(),
                                    progressBean.getCount().getShort_count()
                            )
                    )
            );
        } else {
            tvTip.setText(
                    String.format(
                            Locale.CHINA,
                            "恭喜您！共有%d位好友助力，任务完成。",
                            progressBean.getCount().getHave_count()
                    )
            );
        }
        // setNewData replaces the whole list; an empty list brings up the no-data empty view set
        // in initRecyclerView.
        adapter.setNewData(progressBean.getList());
    }

    /**
     * Method-reference target for the title bar's back button; the clicked view is ignored.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }
}
