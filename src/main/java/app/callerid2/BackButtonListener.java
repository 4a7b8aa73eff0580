/*
 * Click listener that closes the captured BaiduBrowserActivity by calling finish() on it whenever
 * the attached view is clicked.
 */
package app.callerid2;

import android.view.View;

import com.lannetra.telnumbercheck.ui.BaiduBrowserActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final BaiduBrowserActivity activity;

    public BackButtonListener(BaiduBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
