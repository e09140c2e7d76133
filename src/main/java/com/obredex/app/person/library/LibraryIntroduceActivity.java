/*
 * Shows the library introduction as a vertical list of images, taking the image strings from the
 * intent that launched the screen. start puts the list under the extra key "list" and initView
 * reads it back under the same key, so the two must change together.
 */
package com.obredex.app.person.library;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.adapter.BookImageAdapter;
import com.obredex.util.StringUtils;
import com.obredex.view.TitleView;

import java.util.ArrayList;

public class LibraryIntroduceActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /*============================================ 重写方法、虚方法 =============================================*/
    public static void start(Context context, ArrayList<String> imgList) {
        // The list is passed as an ArrayList<String> extra under "list", which initView reads.
        context.startActivity(new Intent(context, LibraryIntroduceActivity.class).putStringArrayListExtra("list", imgList));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_introduce;
    }

    @Override
    protected void initView() {
        // getStringArrayListExtra returns null if the screen was started without the "list" extra;
        // the value goes to the adapter as it is.
        ArrayList<String> imgList = getIntent().getStringArrayListExtra("list");
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(new BookImageAdapter(imgList));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, including the last, gets a 10 dp gap below it, converted to pixels
                // for the device density.
                outRect.bottom = com.obredex.util.DensityUtil.dp2px(activityContext, 10.0F);
            }
        });
    }

    /*============================================ 其他方法 =============================================*/
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // Sets the screen title to the library introduction heading; the back arrow simply
        // performs a normal back press.
        titleView.getTitleTv().setText("公益图书馆介绍");
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

}
