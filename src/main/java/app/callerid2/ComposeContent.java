/*
 * Composable lambda bodies for two content slots, picked by kind. Kind 0 draws a button label
 * announcing the new version named by text. Any other kind splits text on " · " and draws each
 * non-blank part as large extra-bold text in the theme's error color inside a FlowRow. Both follow
 * the Compose skipping check, skipping the group instead of redrawing when the flags and composer
 * allow it.
 */
package app.callerid2;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.ComposeCalls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeContent implements Function3 {
    /**
     * 0 selects the update button label; every other value selects the FlowRow of text parts.
     */
    public final int kind;
    /**
     * For kind 0 the version string placed in the label; for other kinds the whole text to split
     * on " · ".
     */
    public final String text;

    public ComposeContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Only the pattern 16 under mask 17, together with composer.getSkipping(), takes
                // the composer.skipToGroupEnd() path. Every other flag combination draws the label
                // again.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The mask 131070 has bits 1 through 16 set and bit 0 clear, so only the first
                    // argument, the label string, is supplied and the placeholder nulls and zeros
                    // stand for parameters left at their defaults.
                    ComposeCalls.Text("发现新版本 " + this.text + " · 前往下载", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            default: {
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Show each non-blank part of the text separated by " · "
                    String[] separators = {" · "};
                    String text = this.text;
                    // split with ignoreCase false and limit 0 returns every piece. For example
                    // "Spam ·  · Fraud" gives "Spam", "" and "Fraud", and the blank filter then
                    // drops the empty middle one, leaving two lines.
                    List parts = StringsKt.split(text, separators, false, 0);

                    ArrayList nonBlank = new ArrayList<>();
                    Iterator partIterator = parts.iterator();
                    while (partIterator.hasNext()) {
                        Object part = partIterator.next();
                        // Parts for which isBlank is true are left out, so nothing is drawn for
                        // them.
                        if (!StringsKt.isBlank((String) part)) {
                            nonBlank.add(part);
                        }
                    }

                    for (Object part : nonBlank) {
                        // The error color is read from LocalColorScheme once per part, and each
                        // part uses 25sp text with a 32sp line height.
                        long textColor = ComposeCalls.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        long fontSize = TextUnitKt.getSp(25);
                        long lineHeight = TextUnitKt.getSp(32);
                        // The mask 130002 clears bits 0, 2, 3, 5 and 10, matching the text, color,
                        // font size, font weight and line height passed here; the other parameters
                        // use their defaults.
                        ComposeCalls.Text((String) part, null, textColor, fontSize, null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
