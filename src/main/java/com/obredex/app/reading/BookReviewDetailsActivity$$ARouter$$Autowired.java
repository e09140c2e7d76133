/*
 * Fills a BookReviewDetailsActivity's routed fields from its launch intent when ARouter injects
 * it: the review comment id as an int, and the study id and book id as strings.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookReviewDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookReviewDetailsActivity substitute = (BookReviewDetailsActivity)target;
    // When the extra is absent, the field's current value is kept as the fallback.
    substitute.bookCommentId = substitute.getIntent().getIntExtra("user_book_comment_id", substitute.bookCommentId);
    substitute.studyId = substitute.getIntent().getStringExtra("user_study_id");
    substitute.bookId = substitute.getIntent().getStringExtra("book_id");
  }
}
