/*
 * Builds the inside of a card that reports and toggles automatic incoming-call detection. invoke
 * receives the card's column scope and either skips, when the composer reports nothing to redo, or
 * emits a padded column. That column holds a row with a status icon and a two-line text column,
 * followed by a full-width button that calls onToggle. The three fields are read on every invoke
 * and decide the icon, both strings and whether the button appears. Layout nodes are opened with
 * startReusableNode and closed with endNode in reverse order, so the pairs must stay balanced when
 * the layout is edited.
 */
package app.callerid2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CallKt;
import androidx.compose.material.icons.rounded.CheckCircleKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ComposeCalls;

/**
 * A card-content function holding fixed inputs; each invoke rebuilds the same tree from these
 * fields, so a new instance is needed to show a new state.
 */
public final class AutoDetectCard implements Function3 {
	/**
	 * When true, the check-circle icon and the "enabled" texts are shown and the button is left
	 * out, whatever isSystemSupported says.
	 */
	public final boolean isAutoEnabled;
	/**
	 * Only matters while isAutoEnabled is false: it picks between the "turn on" texts with a
	 * button and the "not supported" texts without one.
	 */
	public final boolean isSystemSupported;
	public final Function0 onToggle;

	public AutoDetectCard(boolean isAutoEnabled, boolean isSystemSupported, Function0 onToggle) {
		this.isAutoEnabled = isAutoEnabled;
		this.isSystemSupported = isSystemSupported;
		this.onToggle = onToggle;
	}

	@Override
	public final Object invoke(Object scope, Object composerArg, Object changedArg) {
		ColumnScope cardScope = (ColumnScope) scope;
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
		// Skipping leaves the previously emitted nodes in place, so no node calls below may run on
		// this path.
		if ((changed & 17) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier.Companion companion = Modifier.Companion;
			Modifier paddedModifier = ComposeCalls.padding(companion, 18);
			Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(14);
			Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
			MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacing, horizontalAlignment, composer, 6);
			int columnKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
			// The same node constructor serves the outer column, the icon row and the text column.
			Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			// A node is created only while the composer is inserting; on later passes the existing
			// node is reused and only the setters below update it.
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeCalls.set(composer, columnMeasurePolicy, setMeasurePolicy);
			Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeCalls.set(composer, localMap, setLocalMap);
			Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The key hash is stored and applied only on insertion or when it differs from the
			// remembered value, which avoids redundant node updates.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
			}
			Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeCalls.set(composer, materializedModifier, setModifier);
			// The icon row spaces its items 12 apart and centres them vertically, so the 28-unit
			// icon lines up with the middle of the text column.
			MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), Alignment.Companion.getCenterVertically(), composer, 54);
			int rowKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeCalls.set(composer, rowMeasurePolicy, setMeasurePolicy);
			ComposeCalls.set(composer, rowLocalMap, setLocalMap);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
				composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
			}
			ComposeCalls.set(composer, rowModifier, setModifier);
			boolean autoEnabled = this.isAutoEnabled;
			// The icon follows isAutoEnabled alone: a check circle when detection is on, a
			// phone-call icon otherwise.
			ImageVector icon = autoEnabled ? CheckCircleKt.getCheckCircle(Icons.Rounded.INSTANCE) : CallKt.getCall(Icons.Rounded.INSTANCE);
			ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
			// The icon tint is the primary colour of the current colour scheme, read through the
			// composition local rather than passed in.
			long iconTint = ComposeCalls.getPrimary((ColorScheme) composer.consume(colorsLocal));
			ComposeCalls.Icon(icon, null, ComposeCalls.size(companion, 28), iconTint, composer, 432, 0);
			// The title and body sit in their own column spaced 4 apart, nested inside the icon
			// row.
			MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(4), horizontalAlignment, composer, 6);
			int textKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier textModifier = ComposedModifierKt.materializeModifier(composer, companion);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeCalls.set(composer, textColumnPolicy, setMeasurePolicy);
			ComposeCalls.set(composer, textLocalMap, setLocalMap);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
				composer.updateRememberedValue(textKeyHash); composer.apply(textKeyHash, setKeyHash);
			}
			ComposeCalls.set(composer, textModifier, setModifier);
			boolean systemSupported = this.isSystemSupported;
			// Three cases, where autoEnabled is checked first: (true, any) gives "auto-detection
			// enabled", (false, true) gives "turn on auto-detection", and (false, false) gives
			// "this device does not support caller ID".
			String title = autoEnabled ? "来电自动检测已启用" : systemSupported ? "开启来电自动检测" : "此设备不支持来电识别";
			ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
			TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
			ComposeCalls.Text(title, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
			// The body follows the same three cases as the title. The unsupported case points the
			// user to manual lookup on another page instead of offering the button.
			String body = autoEnabled ? "陌生来电自动查询，无需停留在此页。" : systemSupported ? "设为系统来电识别应用，来电时自动查询。" : "仍可前往“查号”页手动查询号码。";
			TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
			ComposeCalls.Text(body, null, ComposeCalls.getOnSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
			// The two endNode() calls close the text column and then the icon row, in reverse order
			// of opening.
			composer.endNode();
			composer.endNode();
			// The button sits in its own replace group, so adding or removing it as the flags
			// change replaces just this slot.
			composer.startReplaceGroup(-205567461);
			// Offer the enable button only when the device supports caller identification.
			if (!autoEnabled && systemSupported) {
				Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
				Function3 enableLabel = ButtonLambdas.enableButton;
				// The button fills the width and calls onToggle when pressed; its label content
				// comes from the shared ButtonLambdas.enableButton.
				ButtonKt.Button(this.onToggle, fillMaxWidth, false, null, null, null, null, null, null, enableLabel, composer, 805306416, 508);
			}
			composer.endReplaceGroup();
			composer.endNode();
		}
		return Unit.INSTANCE;
	}
}
