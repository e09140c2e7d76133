/*
 * Function0 that holds an activity and calls its submit, so a click can be passed as a Kotlin
 * lambda.
 */
package com.obredex.app.order.revertmanual;

import kotlin.jvm.functions.Function0;

public final class SubmitAction implements Function0<Object> {
   public final RevertManualActivity activity;

   public SubmitAction(RevertManualActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      activity.submit();
      return null;
   }
}
