/*
 * Compose body drawn inside the lookup tab's clickable banner: a full-width row with a status
 * icon, a text that takes the remaining width and a trailing chevron. Only callsAvailable varies
 * the content: it picks both the icon (check circle or call) and the text, so the two never
 * disagree. Both icons keep fixed sizes; the status icon takes the primary color and the chevron
 * the muted onSurfaceVariant color.
 */
package app.screens;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRightKt;
import androidx.compose.material.icons.rounded.CallKt;
import androidx.compose.material.icons.rounded.CheckCircleKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.ComposeCalls;
import support.ScreenParts;

/**
 * Banner at the top of the lookup tab; the clickable Surface around it opens the calls tab. It says
 * whether automatic call detection is on (callsAvailable), with the titles of the calls tab's
 * status card, and ends in a chevron.
 */
public final class CallsCardContent implements Function2 {
    public final boolean callsAvailable;

    public CallsCardContent(boolean callsAvailable) {
        this.callsAvailable = callsAvailable;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the whole row when the changed flags report nothing new and the composer allows
        // skipping. The body takes no arguments, so only the captured flag can change it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16, 12);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), Alignment.Companion.getCenterVertically(),
                    composer, 54);
            // Opens the row node. The endNode at the end must close it, and everything emitted in
            // between becomes a child of the row.
            ScreenParts.startLayout(composer, rowPolicy, rowModifier);
            boolean available = this.callsAvailable;
            ImageVector icon = available ? CheckCircleKt.getCheckCircle(Icons.Rounded.INSTANCE) : CallKt.getCall(Icons.Rounded.INSTANCE);
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            ComposeCalls.Icon(icon, null, ComposeCalls.size(companion, 20), ComposeCalls.getPrimary(colors), composer, 432, 0);
            String text = available ? "来电自动检测已启用" : "开启来电自动检测";
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            // Weight 1 with fill true gives the text all the width the two icons leave, which
            // pushes the chevron to the row's end.
            ComposeCalls.Text(text, RowScopeInstance.INSTANCE.weight(companion, 1.0F, true), 0L, 0L, null, FontWeight.Companion.getSemiBold(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65500);
            ComposeCalls.Icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Rounded.INSTANCE), null,
                    ComposeCalls.size(companion, 19), ComposeCalls.getOnSurfaceVariant(colors), composer, 432, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
