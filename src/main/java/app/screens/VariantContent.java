/*
 * Compose body shared by two unrelated places and switched on kind. captured is cast to the type
 * its kind expects, so building the lambda with the wrong object throws ClassCastException only
 * when it is invoked.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.callerid2.DetectionTextContent;
import app.ui.ComposeCalls;
import numberlookup.CallerInfo;
import support.ScreenParts;

/**
 * Two small bodies, chosen by kind. 0 (captured: the CallerInfo) is the lookup tab's card while
 * a lookup runs and no snippet is there yet: the number, a progress bar and the info's summary.
 * Any other (2, captured: onDismiss) is the privacy dialog's confirm button "知道了".
 */
public final class VariantContent implements Function2 {
    public final int kind;
    public final Object captured;

    public VariantContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // Skips when the flags report no change and the composer allows skipping; the
                // dialog button below uses the same test.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 needs a CallerInfo. displayNumber and getSummary are read each time
                    // the card composes.
                    CallerInfo info = (CallerInfo) this.captured;
                    Modifier padded = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 18);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(12), Alignment.Companion.getStart(),
                            composer, 6);
                    // Opens the column node that endNode closes. The number, bar and summary are
                    // its children, in that order.
                    ScreenParts.startLayout(composer, columnPolicy, padded);
                    TextStyle numberStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                    ComposeCalls.Text(info.displayNumber, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, numberStyle, composer, 196608, 0, 65502);
                    // No progress value is passed, so the bar is indeterminate while the lookup
                    // runs.
                    ComposeCalls.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                    TextStyle summaryStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    // Drawn in onSurfaceVariant, so the summary reads as secondary to the bold
                    // number.
                    ComposeCalls.Text(info.getSummary(), null, ComposeCalls.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // captured serves as onClick, so it must be a Function0. The label comes from
                    // DetectionTextContent.dismissButton.
                    ButtonKt.TextButton((Function0) this.captured, null, false, null, null, null, null, null, null,
                            DetectionTextContent.dismissButton, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
