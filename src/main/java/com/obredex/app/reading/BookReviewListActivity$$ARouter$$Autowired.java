/*
 * Fills a BookReviewListActivity's userStudyId and bookId from the string extras "user_study_id"
 * and "book_id" of the intent that started it; a missing extra leaves its field null.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookReviewListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a BookReviewListActivity, or the cast throws ClassCastException.
        BookReviewListActivity BookReviewListActivity = (BookReviewListActivity) target;
        BookReviewListActivity.userStudyId = BookReviewListActivity.getIntent().getStringExtra("user_study_id");
        BookReviewListActivity.bookId = BookReviewListActivity.getIntent().getStringExtra("book_id");
    }
}
