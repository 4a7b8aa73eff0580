/*
 * Builds the inside of a card showing one call's lookup state, branching on the ordinal of
 * CallEventSnapshot.lookupStatus. Ordinal 0 shows a progress bar, 1 shows a summary built by
 * SearchUtils or a fallback hint, and 2 shows the error message or a default one; any other
 * ordinal throws NoWhenBranchMatchedException. A row then shows the number with a copy button.
 * Below it come two action buttons: side by side in outlined style when showSearch is true, or
 * stacked full-width otherwise. Every node opened with startReusableNode and every replace group
 * must be closed on each path.
 */
package app.callerid2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import support.ResultContract;
import app.lookup.CallEventSnapshot;
import app.lookup.SearchUtils;
import app.ui.ComposeCalls;

import java.util.List;

/**
 * Card content whose inputs are fixed at construction; the snapshot's status, number and results
 * drive every visible part.
 */
public final class PhoneLookupCard implements Function3 {
	/**
	 * The snapshot supplies the status, number, cache flag, search results, snippet and error
	 * message read in invoke.
	 */
	public final CallEventSnapshot state;
	/**
	 * This flag picks the in-progress title and is handed to ActionLabel so the first button's
	 * label can reflect a recheck.
	 */
	public final boolean isRechecking;
	/**
	 * This flag chooses the layout only: a row of two outlined buttons when true, a filled button
	 * over an outlined one when false.
	 */
	public final boolean showSearch;
	public final Function0 onSearch;
	/**
	 * This enables the onSearch button only; the onRetry button is enabled by the digit check on
	 * the number instead.
	 */
	public final boolean searchEnabled;
	public final Function0 onRetry;

	public PhoneLookupCard(CallEventSnapshot callEventSnapshot, boolean isRechecking, boolean showSearch, Function0 onSearch, boolean searchEnabled, Function0 onRetry) {
		this.state = callEventSnapshot;
		this.isRechecking = isRechecking;
		this.showSearch = showSearch;
		this.onSearch = onSearch;
		this.searchEnabled = searchEnabled;
		this.onRetry = onRetry;
	}

	@Override
	public final Object invoke(Object scope, Object composerArg, Object changedArg) {
		ColumnScope cardScope = (ColumnScope) scope;
		Composer composer = (Composer) composerArg;
		int dirty = ((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
		// When the bits masked by 17 equal 16 and composer.getSkipping() is true, only skipToGroupEnd runs and
		// nothing below is emitted. Otherwise every group opened below must be closed before
		// returning.
		if ((dirty & 17) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier.Companion companion = Modifier.Companion;
			Modifier paddedModifier = ComposeCalls.padding(companion, 18);
			// The outer column spaces its children 14 apart, aligns them at the start and gets 18
			// padding through paddedModifier.
			MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(14), Alignment.Companion.getStart(), composer, 6);
			int columnKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
			// This factory is reused for the outer column, the number row and the side-by-side
			// button row.
			Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeCalls.set(composer, columnMeasurePolicy, setMeasurePolicy);
			Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeCalls.set(composer, columnLocals, setLocals);
			Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The key is written on the inserting path, or when the stored value differs from columnKeyHash. An
			// unchanged key is left as it is.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
			}
			Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeCalls.set(composer, columnModifier, setModifier);
			CallEventSnapshot callEventSnapshot = this.state;
			// Example: ordinal 1 with resultFromCache true gives the "local cache · number info"
			// title, and ordinal 0 with rechecking true gives the "re-checking" title.
			int titleStatus = callEventSnapshot.lookupStatus.ordinal();
			boolean rechecking = this.isRechecking;
			String statusTitle;
			if (titleStatus == 0) {
				statusTitle = rechecking ? "正在重新检测" : "正在检测来电";
			} else if (titleStatus == 1) {
				statusTitle = callEventSnapshot.resultFromCache ? "本机缓存 · 号码信息" : "号码信息";
			} else {
				if (titleStatus != 2) {
					// The outer column node is already open at this point, so this throw leaves it
					// unclosed.
					throw new NoWhenBranchMatchedException();
				}
				statusTitle = "此次检测未完成";
			}
			TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
			long titleColor = ComposeCalls.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
			FontWeight fontWeight = FontWeight.Companion.getBold();
			ComposeCalls.Text(statusTitle, null, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
			int bodyStatus = callEventSnapshot.lookupStatus.ordinal();
			String number = callEventSnapshot.number;
			if (bodyStatus == 0) {
				// Each status branch has its own replace group with a distinct key, so moving from
				// loading to done or failed swaps this content as a unit.
				composer.startReplaceGroup(-513820761);
				ComposeCalls.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
				TextStyle loadingStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
				ComposeCalls.Text("正在查询号码服务信息，切换页面不会中断查询。", null, ComposeCalls.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 6, 0, 65530);
				composer.endReplaceGroup();
			} else if (bodyStatus != 1) {
				if (bodyStatus != 2) {
					composer.startReplaceGroup(-1817717038);
					composer.endReplaceGroup();
					throw new NoWhenBranchMatchedException();
				}
				composer.startReplaceGroup(-513439058);
				String errorMessage = callEventSnapshot.errorMessage;
				// A null errorMessage falls back to a default text suggesting a retry or a manual
				// lookup. A non-null message, even an empty one, is shown as it is.
				String errorText = errorMessage == null ? "暂未查到号码服务信息，可重试或手动查询。" : errorMessage;
				TextStyle errorStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
				ComposeCalls.Text(errorText, null, ComposeCalls.getError(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-514606363);
				// Non-empty results are summarised directly. Otherwise the HTML snippet is used,
				// and a null snippet becomes "", so summarizeHtml never receives null.
				List results = callEventSnapshot.searchResults;
				String summary;
				if (!results.isEmpty()) {
					summary = SearchUtils.summarize(number, results);
				} else {
					String snippet = callEventSnapshot.resultSnippet;
					summary = SearchUtils.summarizeHtml(number, snippet == null ? "" : snippet);
				}
				// StringsKt.isBlank is the check that IsNotBlankPredicate negates, so a summary passing it gets
				// the fallback hint instead of showMessage.
				if (!StringsKt.isBlank(summary)) {
					composer.startReplaceGroup(-514255567);
					ResultContract.showMessage(summary, composer, 0);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(-514167744);
					TextStyle emptyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
					ComposeCalls.Text("暂未识别到有效的号码服务信息，可重新检测。", null, ComposeCalls.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 6, 0, 65530);
					composer.endReplaceGroup();
				}
				composer.endReplaceGroup();
			}
			Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
			Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
			// The number row starts at the left edge and centres its items vertically; it shares
			// fillMaxWidth with the button row.
			MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
			int rowKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeCalls.set(composer, rowMeasurePolicy, setMeasurePolicy);
			ComposeCalls.set(composer, rowLocals, setLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
				composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
			}
			ComposeCalls.set(composer, rowModifier, setModifier);
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			// The title is the number with the "number lookup" suffix appended, e.g. "123" becomes
			// "123号码查询".
			String title = number.concat("号码查询");
			// A weight of 1 with fill true lets the title take all width left over, which pushes
			// the copy button to the row's end.
			Modifier weightedModifier = rowScope.weight(companion, 1.0F, true);
			TextStyle headerStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
			ComposeCalls.Text(title, weightedModifier, ComposeCalls.getOnSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 196608, 0, 65496);
			ResultContract.copyNumberButton(number, Modifier.Companion, composer, 0);
			// endNode() closes the row node opened above. The keyed groups opened by
			// startReplaceGroup are closed with endReplaceGroup().
			composer.endNode();
			boolean showSearch = this.showSearch;
			Function0 onSearch = this.onSearch;
			boolean searchEnabled = this.searchEnabled;
			Function0 onRetry = this.onRetry;
			// Both layouts call onSearch and onRetry; only the container, button styles and label
			// lambdas differ.
			if (showSearch) {
				composer.startReplaceGroup(-512580885);
				// The button row spaces its buttons 10 apart. Each button below gets weight 1, so
				// the two share the width equally.
				MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
				int buttonRowKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
				Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				ComposeCalls.set(composer, buttonRowPolicy, setMeasurePolicy);
				ComposeCalls.set(composer, buttonRowLocals, setLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
					composer.updateRememberedValue(buttonRowKeyHash); composer.apply(buttonRowKeyHash, setKeyHash);
				}
				ComposeCalls.set(composer, buttonRowModifier, setModifier);
				// ActionLabel gets rechecking so the label can follow the recheck state. Mode 2 is
				// used here and mode 3 in the stacked layout.
				ButtonKt.OutlinedButton(onSearch, rowScope.weight(companion, 1.0F, true), searchEnabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-655016151, true, new ActionLabel(2, rechecking), composer, 54), composer, 805306368, 504);
				// The second action is only enabled when the number contains a digit.
				boolean hasDigit = false;
				// Scans until the first digit. Example: "abc" gives false, "+86" stops at index 1
				// with true, and an empty number gives false.
				for (int index = 0; index < number.length(); index++) {
					if (Character.isDigit(number.charAt(index))) {
						hasDigit = true;
						break;
					}
				}
				// This button's label is the shared rowActionLabel lambda, which takes no
				// per-instance state.
				ButtonKt.OutlinedButton(onRetry, rowScope.weight(companion, 1.0F, true), hasDigit, null, null, null, null, null, null, (Function3) ComposableSingletons.rowActionLabel, composer, 805306368, 504);
				// The button row node is closed before its replace group, the reverse of the order
				// in which they were opened.
				composer.endNode();
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-511897366);
				// In the stacked layout the search action is a filled, full-width button whose
				// label is built with mode 3.
				ButtonKt.Button(onSearch, fillMaxWidth, searchEnabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1037232870, true, new ActionLabel(3, rechecking), composer, 54), composer, 805306416, 504);
				// The second action is only enabled when the number contains a digit.
				boolean hasDigit = false;
				for (int index = 0; index < number.length(); index++) {
					if (Character.isDigit(number.charAt(index))) {
						hasDigit = true;
						break;
					}
				}
				// The same digit rule applies here, but the label lambda is columnActionLabel and
				// the button spans the full width.
				ButtonKt.OutlinedButton(onRetry, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), hasDigit, null, null, null, null, null, null, (Function3) ComposableSingletons.columnActionLabel, composer, 805306416, 504);
				composer.endReplaceGroup();
			}
			composer.endNode();
		}
		return Unit.INSTANCE;
	}
}
