/*
 * Unit checks of the util helpers: price formatting and BigDecimal arithmetic, duration and day
 * counts, phone and password checks, and the jump paths UrlRouter accepts or ignores. The class
 * runs under Robolectric so that UrlRouter can start screens on an Application and the test can
 * read the intents it started.
 */
package com.obredex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The rules the order, login and jump screens rest on: prices, dates, phone and text checks, jump paths. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void pricesKeepTwoDecimalsAndRoundHalfUp() {
        assertEquals("12.50", DecimalUtils.formatPrice(12.5));
        assertEquals("3.35", BigDecimalUtil.add("1.1", "2.25"));
        assertEquals("1", BigDecimalUtil.sub("3", "2", BigDecimalUtil.DEF_DIV_ZERO));
        // 2.5 gives 3, so halves round up.
        assertEquals("3", BigDecimalUtil.Number2Int("2.5"));
    }

    @Test
    public void datesCountDaysAndDurations() {
        // 90061 s is 86400 + 3600 + 60 + 1, so one day, one hour and one minute; the leftover
        // second is not shown.
        assertEquals("1天1小时1分", TimeUtils.formatDuration(90061));
        assertEquals("已过期", TimeUtils.formatDuration(0));
        // The two times are 86401 s apart, one day and one second, and that counts as 2 days, so a
        // partial day rounds up.
        assertEquals(2, TimeUtils.getRemainingDays(1_000_000, 1_000_000 - 86_401));
        // When the second time lies a day past the first, the count is zero or less.
        assertTrue(TimeUtils.getRemainingDays(1_000_000, 1_000_000 + 86_400) <= 0);
        long now = System.currentTimeMillis() / 1000;
        // 150 s ago shows as 2 minutes, so the minutes are truncated.
        assertEquals("2分钟前", TimeUtils.getRelativeTime(now - 150));
    }

    @Test
    public void phoneAndTextChecks() {
        assertTrue(StringUtils.isValidRegex("13800138000"));
        // Ten digits fail, and so does a leading 2.
        assertFalse(StringUtils.isValidRegex("1380013800"));
        assertFalse(StringUtils.isValidRegex("23800138000"));
        // The literal text null counts as not meaningful.
        assertFalse(StringUtils.isMeaningful("null"));
        assertFalse(StringUtils.isValidPasswordLength("12345"));
        assertEquals("e14fcd72fc01736928c70c08a0328de5", StringUtils.encryptPassword("123456"));
        // extractInt takes the digits out of the surrounding text.
        assertEquals(12, StringUtils.extractInt("共12本"));
    }

    @Test
    public void urlRouterChoosesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The JSON escapes the slash as \/.
        assertEquals("{\"path\":\"order\\/detail?id=7\"}", UrlRouter.wrapAsJson(UrlRouter.buildOrderDetailUrl("7")));
        // An https URL opens the H5 campaign screen with the URL as its extra.
        UrlRouter.openPath(app, "https://m.example/#/page", "活动");
        Intent web = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.obredex.app.h5activity.ActivitiesActivity", web.getComponent().getClassName());
        assertEquals("https://m.example/#/page", web.getStringExtra("url"));
        // An unknown class name and an empty path start nothing and do not throw.
        UrlRouter.openPath(app, "com.obredex.app.NoSuchScreen?id=1");
        UrlRouter.openPath(app, "");
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
