/*
 * Composes the card's inner column from one CallerInfo in a fixed order: heading, number row,
 * optional local label, then the snippet or the summary, then an optional title. All fields are
 * read on each pass, so a new CallerInfo shows at once. The accent color comes from the caller;
 * every other color and style is taken from MaterialTheme. Each startLayout is paired with an
 * endNode, and each optional part sits in its own replace group.
 */
package screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.ui.ComposeCalls;
import numberlookup.CallerInfo;
import support.ResultContract;
import support.ScreenParts;

/**
 * Body of the result info card (ResultContract.infoCard): a heading that tells a cached result
 * from a fresh one, the number in the accent color with its copy button, the local tag, then the
 * summary (its " · " parts large, as on the call card) or, without one, the info's message, and the
 * first result's title.
 */
public final class InfoCardContent implements Function2 {
    public final CallerInfo info;
    public final long accent;

    public InfoCardContent(CallerInfo info, long accent) {
        this.info = info;
        this.accent = accent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2 (nothing forced, nothing reported changed) and the
        // composer allows skipping, the whole group is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CallerInfo info = this.info;
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
        // Opens the column node with spacing 10 and padding 18; it stays open until the last
        // endNode, so every part below is its child.
        ScreenParts.startLayout(composer, columnPolicy, ComposeCalls.padding(companion, 18));
        // The same heading as the call card's for a stored result.
        String heading = info.isFromCache ? "本机缓存 · 号码信息" : "号码信息";
        ComposeCalls.Text(heading, null, ComposeCalls.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null,
                FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge(), composer, 196608, 0, 65498);
        Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
        // A nested row, closed by the endNode after the copy button; the label must come after
        // that close or it would join the row.
        ScreenParts.startLayout(composer, rowPolicy, fillWidth);
        // Weight 1 with fill lets the number take all the width the button leaves, keeping the
        // button at the row's end even for long numbers.
        Modifier weighted = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
        ComposeCalls.Text(info.displayNumber, weighted, this.accent, 0L, null, FontWeight.Companion.getExtraBold(), null, 0L, null, null,
                0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), composer, 196608, 0, 65496);
        // The button gets the normalized number, not the displayed one, so what is copied can
        // differ from what is shown.
        ResultContract.copyNumberButton(info.normalizedNumber, companion, composer, 0);
        composer.endNode();
        // The group opens whether or not a label exists, so the slot table keeps the same shape
        // when the label appears or goes away.
        composer.startReplaceGroup(-1270312851);
        String label = info.localLabel;
        if (label != null) {
            ComposeCalls.Text(label, null, ComposeCalls.getError(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge(), composer, 196608, 0, 65498);
        }
        composer.endReplaceGroup();
        String snippet = info.baiduSnippet;
        // A blank snippet, such as one of only spaces, counts as absent and falls to the summary
        // branch; each branch has its own group key, so switching between them replaces the
        // content.
        if (snippet != null && !StringsKt.isBlank(snippet)) {
            composer.startReplaceGroup(-1270305204);
            ResultContract.showMessage(snippet, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1270301466);
            ComposeCalls.Text(info.getSummary(), null, ComposeCalls.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0, 0, 65530);
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(-1270295218);
        String title = info.baiduTitle;
        if (title != null && !StringsKt.isBlank(title)) {
            ComposeCalls.Text(title, null, ComposeCalls.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 65530);
        }
        composer.endReplaceGroup();
        // Closes the column opened at the top; without it the node stack would be left unbalanced.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
