/*
 * Wraps AddBabyActivity.pickBirthday as a Kotlin no-argument function so onViewClicked can pass it
 * to AppExtKt.runSafely; invoke always returns null.
 */
package com.obredex.app.person.baby;

import kotlin.jvm.functions.Function0;

public final class BirthdayPickAction implements Function0 {
   public final AddBabyActivity activity;

   public BirthdayPickAction(AddBabyActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.pickBirthday();
      return null;
   }
}
