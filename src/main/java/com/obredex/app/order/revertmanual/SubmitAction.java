package com.obredex.app.order.revertmanual;

import kotlin.jvm.b.a;

/**
 * Wraps RevertManualActivity.submit as an action object. c() forwards the call and returns null.
 */
public final class SubmitAction implements a {
   public final RevertManualActivity activity;

   public SubmitAction(RevertManualActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object c() {
      activity.submit();
      return null;
   }
}
