/*
 * Fills the view fields of a BookDetailActivity from a view hierarchy and sends clicks on 23 of
 * those views to the activity's one onViewClicked method, then reverses both steps in unbind. The
 * constructor does every lookup at once, in source order, and stops at the first required id that
 * the hierarchy lacks or whose view has the wrong class. Each clickable view is also kept in a
 * field here, because unbind needs it to detach the listener. Call the constructor once, then
 * unbind at most once.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obredex.R;
import com.obredex.view.SimpleRatingBar;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.TagFlowLayout;

/**
 * The bound activity and the clickable views are the only state shared between the constructor and
 * unbind. A null activity field marks the binding as already released.
 */
public class BookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set first in the constructor and cleared first in unbind. Its null value is what makes a
     * second unbind call throw.
     */
    private BookDetailActivity activity;
    /**
     * These clickable views are also handed to the activity as typed fields. They are held here
     * untyped so that unbind can remove their listeners.
     */
    private View viewBookSeries;
    private View viewBookBrand;
    private View viewServiceGuarantee;
    private View viewCommodityList;
    private View viewInstructions;
    private View viewInstructionsSize;
    private View viewInstructionsDownload;
    private View viewEvaluationMore;
    private View viewLookMore;
    private View viewJoinBookCart;
    private View viewSubmitOrder;
    private View viewBrandCall;
    private View viewLaunchMall;
    private View viewVideoBg;
    // Views bound only for their click handler; named after their resource id
    private View clickView2131296856;
    /**
     * These views get no activity field. These references are the only way unbind can reach them.
     */
    private View clickView2131298189;
    private View clickView2131298420;
    private View clickView2131296490;
    private View clickView2131296492;
    private View clickView2131298395;
    private View clickView2131296793;
    private View clickView2131298461;
    private View clickView2131296491;

    /**
     * Binding is eager. Each Utils.findRequiredView call throws IllegalStateException when the id
     * is absent from source, and the message carries the quoted description. castView and
     * findRequiredViewAsType also throw when the view is not of the requested class. A failure
     * leaves the activity fields assigned before it set and the ones after it unset.
     */
    public BookDetailActivity_ViewBinding(final BookDetailActivity activity, View source) {
        // Stored before any lookup so that unbind can tell which activity to clear. The click
        // listeners below capture the final parameter, not this field.
        this.activity = activity;

        // Lookup and cast happen in one call. For example, if R.id.title_view resolves to a view
        // that is not a TitleView, construction stops here with an error that names field
        // 'titleView'.
        activity.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        activity.ivAfterBorrowingLabel = Utils.findRequiredViewAsType(source, R.id.iv_after_borrowing_label, "field 'ivAfterBorrowingLabel'", ImageView.class);
        activity.ivBorrowedLabel = Utils.findRequiredViewAsType(source, R.id.iv_borrowed_label, "field 'ivBorrowedLabel'", ImageView.class);
        activity.ivVideoLabel = Utils.findRequiredViewAsType(source, R.id.iv_video_label, "field 'ivVideoLabel'", ImageView.class);
        activity.ivAudioLabel = Utils.findRequiredViewAsType(source, R.id.iv_audio_label, "field 'ivAudioLabel'", ImageView.class);

        // Bound as a plain View with no cast, so a view of any class at view_bg_1 is accepted.
        activity.viewBg1 = Utils.findRequiredView(source, R.id.view_bg_1, "field 'viewBg1'");

        activity.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
        activity.recyclerViewUser = Utils.findRequiredViewAsType(source, R.id.recycler_view_user, "field 'recyclerViewUser'", RecyclerView.class);
        activity.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        // TagFlowLayout and ConvenientBanner are checked by class like the platform widgets, so
        // the layout must use exactly these classes or subclasses of them.
        activity.flLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'flLabel'", TagFlowLayout.class);
        activity.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'tvBookAuthor'", TextView.class);
        activity.tvBookPress = Utils.findRequiredViewAsType(source, R.id.tv_book_press, "field 'tvBookPress'", TextView.class);
        // Looked up once as a raw View, so the same instance serves both the typed activity field
        // and the click listener. The description names both uses, so a missing id reports them
        // together.
        viewBookSeries = Utils.findRequiredView(source, R.id.tv_book_series, "field 'tvBookSeries' and method 'onViewClicked'");
        // Casts the view already found without a second search. It throws if the view at
        // tv_book_series is not a TextView.
        activity.tvBookSeries = Utils.castView(viewBookSeries, R.id.tv_book_series, "field 'tvBookSeries'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives while an earlier click is
        // pending, until the main thread runs the re-enable step that the earlier click posted.
        // The flag is shared by all its instances, so two fast taps on different views here
        // deliver only the first.
        viewBookSeries.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view funnels into this one method. The activity can only tell
                // the sources apart from the view passed in, for example by its id.
                activity.onViewClicked(v);
            }
        });
        viewBookBrand = Utils.findRequiredView(source, R.id.tv_book_brand, "field 'tvBookBrand' and method 'onViewClicked'");
        activity.tvBookBrand = Utils.castView(viewBookBrand, R.id.tv_book_brand, "field 'tvBookBrand'", TextView.class);
        viewBookBrand.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewServiceGuarantee = Utils.findRequiredView(source, R.id.tv_service_guarantee, "field 'tvServiceGuarantee' and method 'onViewClicked'");
        activity.tvServiceGuarantee = Utils.castView(viewServiceGuarantee, R.id.tv_service_guarantee, "field 'tvServiceGuarantee'", TextView.class);
        viewServiceGuarantee.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewCommodityList = Utils.findRequiredView(source, R.id.tv_commodity_list, "field 'tvCommodityList' and method 'onViewClicked'");
        activity.tvCommodityList = Utils.castView(viewCommodityList, R.id.tv_commodity_list, "field 'tvCommodityList'", TextView.class);
        viewCommodityList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Only the text beside this image takes clicks here. The image is bound as a field without
        // a listener.
        activity.ivCommodityList = Utils.findRequiredViewAsType(source, R.id.iv_commodity_list, "field 'ivCommodityList'", ImageView.class);
        viewInstructions = Utils.findRequiredView(source, R.id.tv_instructions, "field 'tvInstructions' and method 'onViewClicked'");
        activity.tvInstructions = Utils.castView(viewInstructions, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
        viewInstructions.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewInstructionsSize = Utils.findRequiredView(source, R.id.tv_instructions_size, "field 'tvInstructionsSize' and method 'onViewClicked'");
        activity.tvInstructionsSize = Utils.castView(viewInstructionsSize, R.id.tv_instructions_size, "field 'tvInstructionsSize'", TextView.class);
        viewInstructionsSize.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // This clickable view is cast to ImageView rather than TextView. A layout change that
        // swaps its class will fail here at construction, not at click time.
        viewInstructionsDownload = Utils.findRequiredView(source, R.id.iv_instructions_download, "field 'ivInstructionsDownload' and method 'onViewClicked'");
        activity.ivInstructionsDownload = Utils.castView(viewInstructionsDownload, R.id.iv_instructions_download, "field 'ivInstructionsDownload'", ImageView.class);
        viewInstructionsDownload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvProductIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_product_introduction, "field 'tvProductIntroduction'", TextView.class);
        activity.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recyclerViewImage'", RecyclerView.class);
        // SimpleRatingBar is a project view. The cast succeeds only if the layout declares that
        // class or a subclass of it at rating_bar.
        activity.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", SimpleRatingBar.class);
        activity.tvUserEvaluationRating = Utils.findRequiredViewAsType(source, R.id.tv_user_evaluation_rating, "field 'tvUserEvaluationRating'", TextView.class);
        viewEvaluationMore = Utils.findRequiredView(source, R.id.tv_evaluation_more, "field 'tvEvaluationMore' and method 'onViewClicked'");
        activity.tvEvaluationMore = Utils.castView(viewEvaluationMore, R.id.tv_evaluation_more, "field 'tvEvaluationMore'", TextView.class);
        viewEvaluationMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tflLabel = Utils.findRequiredViewAsType(source, R.id.tfl_label, "field 'tflLabel'", TagFlowLayout.class);
        // Group lets the activity show or hide a set of constrained views together. It is bound
        // like any other typed view.
        activity.groupEvaluation = Utils.findRequiredViewAsType(source, R.id.group_evaluation, "field 'groupEvaluation'", Group.class);
        activity.recyclerViewEvaluation = Utils.findRequiredViewAsType(source, R.id.recycler_view_evaluation, "field 'recyclerViewEvaluation'", RecyclerView.class);
        // Bound with the generic recycler_view id, separate from the more specific recycler lists
        // above and below it.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        viewLookMore = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
        activity.tvLookMore = Utils.castView(viewLookMore, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
        viewLookMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.ivAddStudy = Utils.findRequiredViewAsType(source, R.id.iv_add_study, "field 'ivAddStudy'", ImageView.class);
        activity.tvAddStudy = Utils.findRequiredViewAsType(source, R.id.tv_add_study, "field 'tvAddStudy'", TextView.class);
        activity.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
        // Clicks here, on the order button below and on the cart container further down all reach
        // the same onViewClicked method. Only the view argument separates them.
        viewJoinBookCart = Utils.findRequiredView(source, R.id.tv_join_book_cart, "field 'tvJoinBookCart' and method 'onViewClicked'");
        activity.tvJoinBookCart = Utils.castView(viewJoinBookCart, R.id.tv_join_book_cart, "field 'tvJoinBookCart'", TextView.class);
        viewJoinBookCart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewSubmitOrder = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
        activity.tvSubmitOrder = Utils.castView(viewSubmitOrder, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        viewSubmitOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The compensation text and icon are plain fields with no click handling.
        activity.tvCompensation = Utils.findRequiredViewAsType(source, R.id.tv_compensation, "field 'tvCompensation'", TextView.class);
        activity.ivCompensation = Utils.findRequiredViewAsType(source, R.id.iv_compensation, "field 'ivCompensation'", ImageView.class);
        activity.viewLine0 = Utils.findRequiredView(source, R.id.view_line_0, "field 'viewLine0'");
        // The brand-call text is clickable, while the icon bound after it is not.
        viewBrandCall = Utils.findRequiredView(source, R.id.tv_brand_call, "field 'tvBrandCall' and method 'onViewClicked'");
        activity.tvBrandCall = Utils.castView(viewBrandCall, R.id.tv_brand_call, "field 'tvBrandCall'", TextView.class);
        viewBrandCall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.ivBrandCall = Utils.findRequiredViewAsType(source, R.id.iv_brand_call, "field 'ivBrandCall'", ImageView.class);
        activity.viewLine7 = Utils.findRequiredView(source, R.id.view_line_7, "field 'viewLine7'");
        activity.groupBookComment = Utils.findRequiredViewAsType(source, R.id.group_book_comment, "field 'groupBookComment'", Group.class);
        activity.groupSetMeal = Utils.findRequiredViewAsType(source, R.id.group_set_meal, "field 'groupSetMeal'", Group.class);
        activity.recyclerViewSetMeal = Utils.findRequiredViewAsType(source, R.id.recycler_view_set_meal, "field 'recyclerViewSetMeal'", RecyclerView.class);
        activity.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        activity.groupAuthorIntroduction = Utils.findRequiredViewAsType(source, R.id.group_author_introduction, "field 'groupAuthorIntroduction'", Group.class);
        activity.tvAuthorIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_author_introduction, "field 'tvAuthorIntroduction'", TextView.class);
        // The second clickable ImageView, handled the same way as the download icon above.
        viewLaunchMall = Utils.findRequiredView(source, R.id.iv_launch_mall, "field 'ivLaunchMall' and method 'onViewClicked'");
        activity.ivLaunchMall = Utils.castView(viewLaunchMall, R.id.iv_launch_mall, "field 'ivLaunchMall'", ImageView.class);
        viewLaunchMall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.groupLookBook = Utils.findRequiredViewAsType(source, R.id.group_look_book, "field 'groupLookBook'", Group.class);
        activity.recyclerViewLookBook = Utils.findRequiredViewAsType(source, R.id.recycler_view_look_book, "field 'recyclerViewLookBook'", RecyclerView.class);
        activity.groupAudio = Utils.findRequiredViewAsType(source, R.id.group_audio, "field 'groupAudio'", Group.class);
        activity.tvAudioBookName = Utils.findRequiredViewAsType(source, R.id.tv_audio_book_name, "field 'tvAudioBookName'", TextView.class);
        activity.ivAudioIcon = Utils.findRequiredViewAsType(source, R.id.iv_audio_icon, "field 'ivAudioIcon'", ImageView.class);
        activity.ivAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'ivAudioPlay'", ImageView.class);
        activity.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        activity.groupVideo = Utils.findRequiredViewAsType(source, R.id.group_video, "field 'groupVideo'", Group.class);
        activity.tvVideoCard = Utils.findRequiredViewAsType(source, R.id.tv_video_card, "field 'tvVideoCard'", TextView.class);
        // The video background image takes the click, while the play icon bound just after it gets
        // no listener.
        viewVideoBg = Utils.findRequiredView(source, R.id.iv_video_bg, "field 'ivVideoBg' and method 'onViewClicked'");
        activity.ivVideoBg = Utils.castView(viewVideoBg, R.id.iv_video_bg, "field 'ivVideoBg'", ImageView.class);
        viewVideoBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Last typed field. From here on, views are bound for click handling only.
        activity.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);

        // Views are now looked up only for their click handler. The description mentions just the
        // method and no activity field receives them, so they may be of any View class; only the
        // id must exist.
        clickView2131296856 = Utils.findRequiredView(source, R.id.iv_join_card, "method 'onViewClicked'");
        clickView2131296856.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        clickView2131298189 = Utils.findRequiredView(source, R.id.tv_lease_process_more, "method 'onViewClicked'");
        clickView2131298189.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        clickView2131298420 = Utils.findRequiredView(source, R.id.tv_return_process_more, "method 'onViewClicked'");
        clickView2131298420.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Container views such as this one are clickable as a whole. A click anywhere in them that
        // no child consumes arrives with the container as the view.
        clickView2131296490 = Utils.findRequiredView(source, R.id.cl_add_study, "method 'onViewClicked'");
        clickView2131296490.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        clickView2131296492 = Utils.findRequiredView(source, R.id.cl_book_cart, "method 'onViewClicked'");
        clickView2131296492.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Bound and debounced like the others. What a refresh does is left entirely to
        // onViewClicked.
        clickView2131298395 = Utils.findRequiredView(source, R.id.tv_refresh_list, "method 'onViewClicked'");
        clickView2131298395.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        clickView2131296793 = Utils.findRequiredView(source, R.id.iv_book_comment, "method 'onViewClicked'");
        clickView2131296793.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        clickView2131298461 = Utils.findRequiredView(source, R.id.tv_set_meal_text, "method 'onViewClicked'");
        clickView2131298461.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Last listener attached. A binding whose constructor returned normally has all 23
        // listeners in place.
        clickView2131296491 = Utils.findRequiredView(source, R.id.cl_audio, "method 'onViewClicked'");
        clickView2131296491.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor. It clears the activity reference, then every activity view field,
     * then every listener. It must follow a completed constructor and run at most once.
     */
    @Override
    public void unbind() {
        BookDetailActivity target = this.activity;
        // A second call finds activity already null and throws. A caller must drop its Unbinder
        // after one use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With this reference nulled first, the binding no longer keeps the activity reachable.
        // The rest of the method works only through the local target.
        this.activity = null;

        // Nulling the activity's view fields lets the views be collected even if the activity
        // object outlives its layout. Activity code that reads these fields after unbind gets
        // null.
        target.titleView = null;
        target.banner = null;
        target.ivAfterBorrowingLabel = null;
        target.ivBorrowedLabel = null;
        target.ivVideoLabel = null;
        target.ivAudioLabel = null;

        // Plain View fields are cleared the same way as the typed ones.
        target.viewBg1 = null;

        target.tvUserNum = null;
        target.recyclerViewUser = null;
        target.tvBookName = null;
        target.flLabel = null;
        target.tvBookAuthor = null;
        target.tvBookPress = null;
        // This text view also had a click listener. Clearing the field here does not detach that
        // listener; that happens further down through this class's own reference.
        target.tvBookSeries = null;
        target.tvBookBrand = null;
        target.tvServiceGuarantee = null;
        target.tvCommodityList = null;
        target.ivCommodityList = null;
        target.tvInstructions = null;
        target.tvInstructionsSize = null;
        target.ivInstructionsDownload = null;
        target.tvProductIntroduction = null;
        target.recyclerViewImage = null;
        target.ratingBar = null;
        target.tvUserEvaluationRating = null;
        target.tvEvaluationMore = null;
        target.tflLabel = null;
        // Group fields are reset like the views. The views a group controls stay in the hierarchy
        // untouched.
        target.groupEvaluation = null;
        target.recyclerViewEvaluation = null;
        target.recyclerView = null;
        target.tvLookMore = null;
        target.ivAddStudy = null;
        target.tvAddStudy = null;
        target.tvCartNum = null;
        target.tvJoinBookCart = null;
        target.tvSubmitOrder = null;
        target.tvCompensation = null;
        target.ivCompensation = null;
        target.viewLine0 = null;
        target.tvBrandCall = null;
        target.ivBrandCall = null;
        target.viewLine7 = null;
        target.groupBookComment = null;
        target.groupSetMeal = null;
        target.recyclerViewSetMeal = null;
        target.ivVip = null;
        target.groupAuthorIntroduction = null;
        target.tvAuthorIntroduction = null;
        target.ivLaunchMall = null;
        target.groupLookBook = null;
        target.recyclerViewLookBook = null;
        target.groupAudio = null;
        target.tvAudioBookName = null;
        target.ivAudioIcon = null;
        target.ivAudioPlay = null;
        target.tvStartTime = null;
        target.groupVideo = null;
        target.tvVideoCard = null;
        target.ivVideoBg = null;
        // Last activity field cleared. The activity now holds no views from this binding.
        target.ivVideoPlay = null;

        // Listeners have to be removed explicitly. Each one captures the activity through the
        // constructor's final parameter, which the field resets above do not reach. Without this,
        // a view kept alive elsewhere would keep the activity alive and still deliver clicks to
        // it.
        viewBookSeries.setOnClickListener(null);
        // Nulled only after detaching, because this field is the only handle the class keeps on
        // the view.
        viewBookSeries = null;
        viewBookBrand.setOnClickListener(null);
        viewBookBrand = null;
        viewServiceGuarantee.setOnClickListener(null);
        viewServiceGuarantee = null;
        viewCommodityList.setOnClickListener(null);
        viewCommodityList = null;
        viewInstructions.setOnClickListener(null);
        viewInstructions = null;
        viewInstructionsSize.setOnClickListener(null);
        viewInstructionsSize = null;
        // The clickable image views are detached in the same way. The listener type does not
        // depend on the view class.
        viewInstructionsDownload.setOnClickListener(null);
        viewInstructionsDownload = null;
        viewEvaluationMore.setOnClickListener(null);
        viewEvaluationMore = null;
        viewLookMore.setOnClickListener(null);
        viewLookMore = null;
        viewJoinBookCart.setOnClickListener(null);
        viewJoinBookCart = null;
        viewSubmitOrder.setOnClickListener(null);
        viewSubmitOrder = null;
        viewBrandCall.setOnClickListener(null);
        viewBrandCall = null;
        viewLaunchMall.setOnClickListener(null);
        viewLaunchMall = null;
        viewVideoBg.setOnClickListener(null);
        viewVideoBg = null;
        // The click-only views get the same treatment. They were never set on the activity, so
        // this is their only cleanup.
        clickView2131296856.setOnClickListener(null);
        clickView2131296856 = null;
        clickView2131298189.setOnClickListener(null);
        clickView2131298189 = null;
        clickView2131298420.setOnClickListener(null);
        clickView2131298420 = null;
        clickView2131296490.setOnClickListener(null);
        clickView2131296490 = null;
        clickView2131296492.setOnClickListener(null);
        clickView2131296492 = null;
        clickView2131298395.setOnClickListener(null);
        clickView2131298395 = null;
        clickView2131296793.setOnClickListener(null);
        clickView2131296793 = null;
        clickView2131298461.setOnClickListener(null);
        clickView2131298461 = null;
        // Last listener detached. After these lines the binding holds no activity or view
        // references and can only be discarded.
        clickView2131296491.setOnClickListener(null);
        clickView2131296491 = null;
    }
}
