/*
 * Runs one of five click actions when invoked, chosen by kind, with the two untyped payload fields
 * cast to a different type in each branch. Kind 0 dismisses the lookup popup for a matching
 * number, and kind 1 opens the release download page in a browser. Kind 2 opens a web search for
 * the caller, and kind 3 copies a number to the clipboard. Any other kind opens the app's
 * notification settings, or first asks for notification permission. Payloads are read only at
 * click time, so state changes made after construction are seen.
 */
package app.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;

import app.callerid.NumberUtils;

import app.update.FactoryRelease;
import app.update.UpdateCheckState;

import app.ui.ComposeCalls;
import app.ui.SettingsScreenKt;

import com.lannetra.telnumbercheck.ui.CallerPopupActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import numberlookup.CallerInfo;

public final class ClickAction implements Function0 {
    /**
     * Selects the branch in invoke; first and second must hold the types that branch casts them
     * to, or the click fails with a ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * General constructor; the caller must supply payloads in the order the chosen kind expects,
     * e.g. kind 1 needs a Context in first and the update MutableState in second.
     */
    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Copy action: the number goes into first and the context into second, the reverse of the
     * parameter order, which matches the casts in case 3.
     */
    public ClickAction(Context context, String number) {
        this.kind = 3;
        this.second = context;
        this.first = number;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Dismisses only if the controller is still showing the number this action was
                // built for, so a click left over from an earlier call does nothing.
                LookupController lookupController = (LookupController) second;
                if (Intrinsics.areEqual((String) first, lookupController.number)) {
                    lookupController.dismiss();
                }
                return unit;
            case 1:
                // The update state is read when clicked, so a release found after the button was
                // built is used; a null release or null pageUrl falls back to a fixed download
                // page.
                FactoryRelease factoryRelease = ((UpdateCheckState) ((MutableState) second).getValue()).availableRelease;
                String pageUrl = factoryRelease != null ? factoryRelease.pageUrl : null;
                if (pageUrl == null) {
                    pageUrl = "https://downloads.example/apps/download-page";
                }
                Context context = (Context) first;
                Intrinsics.checkNotNullParameter(context, "context");
                Object result;
                // startActivity throws when no app can handle the VIEW intent; the throw becomes a
                // failure result, so a toast is shown instead of a crash.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(pageUrl));
                    intent.addCategory("android.intent.category.BROWSABLE");
                    context.startActivity(intent);
                    result = unit;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (ComposeCalls.exceptionOrNull(result) != null) {
                    Toast.makeText(context, "暂时无法打开下载页面，请稍后重试", Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 2:
                State state = (MutableState) second;
                String baiduUrl = ((CallerInfo) state.getValue()).baiduUrl;
                Context popupActivity = (CallerPopupActivity) first;
                // The search chooser is used when there is no direct search URL or the result
                // needs verification; otherwise the stored URL is opened directly.
                if (baiduUrl == null || ((CallerInfo) state.getValue()).requiresVerification) {
                    SettingsScreenKt.showSearchSourceChooser(popupActivity, ((CallerInfo) state.getValue()).normalizedNumber);
                } else {
                    String url = ((CallerInfo) state.getValue()).baiduUrl;
                    Intrinsics.checkNotNullParameter(popupActivity, "context");
                    // The URL is read from the state again; a null or blank value opens nothing.
                    if (url != null && !StringsKt.isBlank(url)) {
                        popupActivity.startActivity(NumberUtils.buildBaiduIntent(popupActivity, url));
                    }
                }
                return unit;
            case 3:
                Context copyContext = (Context) second;
                // If no clipboard service is returned, nothing is copied, but the toast below
                // still appears on older versions.
                ClipboardManager clipboardManager = (ClipboardManager) copyContext.getSystemService(ClipboardManager.class);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("电话号码", (String) first));
                }
                // Newer Android versions show their own confirmation for clipboard copies
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Toast.makeText(copyContext, "号码已复制", Toast.LENGTH_SHORT).show();
                }
                return unit;
            default:
                // In this branch first holds the activity and second the permission launcher.
                Context hostActivity = (ComponentActivity) first;
                // Below API 33 the settings screen opens directly. From 33 on it opens only when
                // the permission is granted; otherwise the permission is requested.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(hostActivity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                    Intent settingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    // The package extra tells the system settings screen which app's notification
                    // page to open.
                    settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", hostActivity.getPackageName());
                    hostActivity.startActivity(settingsIntent);
                } else {
                    ((ActivityResultLauncher) second).launch("android.permission.POST_NOTIFICATIONS");
                }
                return unit;
        }
    }
}
