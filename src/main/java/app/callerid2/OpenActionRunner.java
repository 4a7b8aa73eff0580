/*
 * Zero-argument action that reads the current screening result and starts an activity for it. The
 * captured activity serves as the Context for both building the intent and startActivity. The
 * result is read each time invoke runs, not when the runner is built, so it acts on whichever
 * result is current at that moment.
 */
package app.callerid2;

import android.content.Context;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.callerid.NumberUtils;
import app.ui.SettingsScreenKt;
import com.lannetra.telnumbercheck.ui.BaiduBrowserActivity;
import com.lannetra.telnumbercheck.ui.CallerPopupActivity;
import numberlookup.CallerInfo;

/**
 * Kind 0 opens the result's search page, and any other kind opens the caller popup (the preview) for the
 * result's number. Both do nothing when there is no result.
 */
public final class OpenActionRunner implements Function0 {
    public final int kind;
    public final ScreeningState screening;
    public final ComponentActivity activity;

    public OpenActionRunner(ScreeningState screening, ComponentActivity activity, int kind) {
        this.kind = kind;
        this.screening = screening;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.activity;
        ScreeningState screening = this.screening;
        switch (this.kind) {
            case 0: {
                CallerInfo info = screening.getResult();
                if (info != null) {
                    String url = info.baiduUrl;
                    // The stored baiduUrl is opened directly only when it is non-null and the
                    // result does not need verification; a null URL or a verification requirement
                    // shows the search-source chooser instead.
                    if (url != null && !info.requiresVerification) {
                        // A non-null but blank URL falls through with no activity started and no
                        // chooser shown.
                        if (!StringsKt.isBlank(url)) {
                            context.startActivity(NumberUtils.buildBaiduIntent(context, url));
                        }
                    } else {
                        SettingsScreenKt.showSearchSourceChooser(context, info.normalizedNumber);
                    }
                }

                return unit;
            }
            default: {
                CallerInfo info = screening.getResult();
                if (info != null) {
                    context.startActivity(NumberUtils.buildPopupIntent(context, info.normalizedNumber, false));
                }

                return unit;
            }
        }
    }
}
