/*
 * Starts the in-app browser with the intent that NumberUtils builds for a URL. It finds the
 * WebView and the back control among the children of the first content view, matching by type and
 * by content description. It then checks the URL the WebView last loaded and that clicking back
 * finishes the activity.
 */
package com.lannetra.telnumbercheck.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import app.callerid.NumberUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class BaiduBrowserActivityTest {
    @Test
    public void loadsTheUrlAndBackClosesIt() {
        Context context = ApplicationProvider.getApplicationContext();
        String url = "https://www.baidu.com/s?wd=13912340001";
        BaiduBrowserActivity activity = Robolectric.buildActivity(BaiduBrowserActivity.class,
                NumberUtils.buildBaiduIntent(context, url)).setup().get();
        // The WebView and the back control are expected as direct children of the single view
        // inside android.R.id.content.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        WebView webView = null;
        View back = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof WebView) {
                webView = (WebView) child;
            } else if ("返回".contentEquals(child.getContentDescription())) {
                back = child;
            }
        }
        // Robolectric's WebView shadow records the requested URL without fetching anything.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
