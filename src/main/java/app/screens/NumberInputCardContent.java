/*
 * Compose body of the lookup tab's number card, laid out as a padded column. The field shows
 * number and reports each edit through onNumberChanged, so the text lives in the caller's state.
 * submit serves both the keyboard's search key and the button, so the two paths behave the same.
 * canSearch only enables the button; the keyboard key runs submit regardless, so any check must
 * live inside submit.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.callerid2.InputCallback;
import app.callerid2.QueryScreenSingletons;
import app.ui.ComposeCalls;
import support.ScreenParts;

/**
 * The number card of the lookup tab: a single-line phone field (label "电话号码", placeholder
 * "手机、固话或服务热线") whose keyboard search key runs submit, then the search button, enabled
 * while the number can be searched, and a progress bar while a lookup runs.
 */
public final class NumberInputCardContent implements Function2 {
    public final Function0 submit;
    public final String number;
    public final Function1 onNumberChanged;
    public final boolean canSearch;
    public final boolean loading;

    public NumberInputCardContent(Function0 submit, String number, Function1 onNumberChanged, boolean canSearch, boolean loading) {
        this.submit = submit;
        this.number = number;
        this.onNumberChanged = onNumberChanged;
        this.canSearch = canSearch;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the whole card when the flags report no change and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = ComposeCalls.padding(Modifier.Companion, 18);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(14), Alignment.Companion.getStart(), composer, 6);
            // Opens the column node that the endNode at the end closes. The field, button and bar
            // are its children, in that order.
            ScreenParts.startLayout(composer, columnPolicy, padded);
            Function0 submit = this.submit;
            // The phone keyboard shows a search key; InputCallback kind 2 runs submit from it.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, new InputCallback(2, submit), null);
            // 0x7C7F38 leaves enabled, readOnly, textStyle, the icon, prefix, suffix and supporting
            // slots, isError, visualTransformation, maxLines, minLines, interactionSource, shape and
            // colors at their defaults.
            OutlinedTextFieldKt.OutlinedTextField(this.number, this.onNumberChanged, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false,
                    false, null, QueryScreenSingletons.phoneNumberLabel, QueryScreenSingletons.phoneNumberHint, null, null, null, null, null,
                    false, null, ComposeCalls.KeyboardOptions(ComposeCalls.getPhone(KeyboardType.Companion),
                            ComposeCalls.getSearch(ImeAction.Companion)), keyboardActions, true, 0, 0, null, null, null,
                    composer, 0, 0, 0, 0x7C7F38);
            // The button's label comes from LookupResultContent kind 2 with a null result. It is
            // remembered under a fixed key, so recomposition does not rebuild it.
            ButtonKt.Button(submit, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), this.canSearch, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1307622041, true, new LookupResultContent(null, 2), composer, 54),
                    composer, 805306416, 504);
            // The replace group around the conditional bar keeps the slot layout stable whether or
            // not the bar is shown.
            composer.startReplaceGroup(-1307596122);
            if (this.loading) {
                // No progress value is passed, so this is the indeterminate bar. It stays as long
                // as loading is true.
                ComposeCalls.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
