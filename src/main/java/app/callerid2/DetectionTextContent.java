/*
 * Supplies the content lambdas for buttons and cards. Each instance carries a fixed kind, and
 * invoke casts its three arguments to a layout scope, a Composer and a changed-flags int, then
 * switches on kind. Most kinds emit a single Text label inside a button's row scope. Kind 1 builds
 * a row holding an icon, a weighted column of two texts and a trailing arrow. Kind 3 builds a
 * centred column holding an icon and two texts. The instances are shared singletons that other
 * classes wrap with ComposableLambdaKt.composableLambdaInstance, and invoke writes no fields, so
 * repeated calls do not interfere.
 */
package app.callerid2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRightKt;
import androidx.compose.material.icons.rounded.CallKt;
import androidx.compose.material.icons.rounded.NotificationsKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ComposeCalls;

/**
 * One class holds nine content slots, chosen by kind. Each static instance fixes one kind,
 * and that kind selects a case in invoke below.
 */
public final class DetectionTextContent implements Function3 {
    /**
     * Each kind value from 0 to 8 is used exactly once. The switch in invoke has explicit cases
     * for 0 to 7, and it sends 8 to the default case.
     */
    public static final DetectionTextContent lookupPageButton = new DetectionTextContent(8);
    public static final DetectionTextContent manualLookupButton = new DetectionTextContent(7);
    public static final DetectionTextContent dismissButton = new DetectionTextContent(6);
    public static final DetectionTextContent previewButton = new DetectionTextContent(5);
    public static final DetectionTextContent retryTextButton = new DetectionTextContent(4);
    public static final DetectionTextContent emptyStateCard = new DetectionTextContent(3);
    public static final DetectionTextContent enableButton = new DetectionTextContent(2);
    public static final DetectionTextContent settingsCard = new DetectionTextContent(1);
    public static final DetectionTextContent retryButton = new DetectionTextContent(0);

    /**
     * kind is set once in the constructor and is the only state an instance holds. invoke reads it
     * on every call to pick its branch.
     */
    public final int kind;

    /**
     * Any int is accepted. A value outside 0 to 7, such as 9, reaches the default case and draws
     * the same label as lookupPageButton instead of failing.
     */
    public DetectionTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // mod is the empty Modifier. Cases 1 and 3 use it as the base for their padding, weight
        // and size chains.
        Modifier.Companion mod = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                // This throws if the receiver scope is null, and the string names the receiver in
                // the error message.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // 17 is 0b10001. The text is skipped only when bit 4 is set and bit 0 is clear
                // (dirty 16 or 48) and composer.getSkipping() is true. A dirty of 17 or 0 draws it.
                if ((dirty & 17) == 16 && composer.getSkipping()) {
                    // Skipping keeps whatever this group emitted in the previous composition, so
                    // the label is left as it was.
                    composer.skipToGroupEnd();
                } else {
                    // 131070 is 0x1FFFE, which sets bits 1 to 16 and clears bit 0. Only the first
                    // of the seventeen arguments, the label, is supplied, and the rest fall back
                    // to their defaults.
                    ComposeCalls.Text("重新查询", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                // The skip test and its mask are the same as in case 0. Only the checked receiver
                // name differs.
                Intrinsics.checkNotNullParameter(columnScope, "$this$OutlinedCard");
                if ((dirty & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier rowPadding = ComposeCalls.padding(mod, 16);
                    // The row spaces its children 12 apart and centres them vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), Alignment.Companion.getCenterVertically(), composer, 54);
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode, and they are applied to the node that call opens.
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
                    // The same factory is reused for the nested column, since both are plain
                    // layout nodes.
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This opens the row, and the second startReusableNode() opens the column nested in it. The
                    // first composer.endNode() closes the column and the second closes the row, so
                    // the trailing icon follows the text.
                    composer.startReusableNode();
                    // On first insertion a node is created from the factory. On recomposition
                    // useNode picks up the existing node, and the setters that follow run in both
                    // branches.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setter functions are fetched once and then applied to both the row and
                    // the nested column.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set(composer, rowPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set(composer, rowLocals, setLocals);
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is stored and pushed to the node only on insertion or when the
                    // remembered value differs from rowKeyHash. Otherwise the write is skipped.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
                    }
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set(composer, rowModifier, setModifier);
                    // RowScopeInstance.weight(mod, 1.0F, true) makes the column take all the width
                    // left over after the two icons.
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    ImageVector notifyIcon = NotificationsKt.getNotifications(Icons.Rounded.INSTANCE);
                    ProvidableCompositionLocal<ColorScheme> colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    // The leading icon is tinted with the color scheme's primary color, read
                    // through the composer.
                    ComposeCalls.Icon(notifyIcon, null, null, ComposeCalls.getPrimary(composer.consume(colorsLocal)), composer, 48, 4);
                    Modifier weightedModifier = rowScopeInstance.weight(mod, 1.0F, true);
                    // The nested column stacks its two texts 4 apart, aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeCalls.set(composer, columnLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
                    }
                    ComposeCalls.set(composer, columnModifier, setModifier);
                    ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
                    // 65534 is 0xFFFE, which leaves bit 16 clear because the titleSmall style is
                    // supplied as the seventeenth argument.
                    ComposeCalls.Text("弹窗与后台保障", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer.consume(typographyLocal).getTitleSmall(), composer, 6, 0, 65534);
                    TextStyle caption = composer.consume(typographyLocal).getBodySmall();
                    // 65530 also clears bit 2, because an onSurfaceVariant color is supplied as
                    // the third argument alongside the bodySmall style.
                    ComposeCalls.Text("查看提醒权限与后台查询设置", null, ComposeCalls.getOnSurfaceVariant(composer.consume(colorsLocal)), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65530);
                    composer.endNode();
                    // The arrow comes from the auto-mirrored icon set, so it flips direction in
                    // right-to-left layouts.
                    ComposeCalls.Icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Rounded.INSTANCE), null, null, ComposeCalls.getOnSurfaceVariant(composer.consume(colorsLocal)), composer, 48, 4);
                    composer.endNode();
                }
                return unit;
            }
            case 2: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                // The skip test is the same as in case 0. The receiver is checked under the Button
                // name, and the case draws its own label.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((dirty & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("启用来电识别", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if ((dirty & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // iconSize is used both as the second padding value and as the icon size, so
                    // changing it moves both.
                    float iconSize = 32;
                    Modifier columnPadding = ComposeCalls.padding(mod, 24, iconSize);
                    // Children are centred horizontally and spaced 12 apart.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(12), Alignment.Companion.getCenterHorizontally(), composer, 54);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This is the only node this case opens, and endNode closes it once the second
                    // text has been added.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
                    }
                    ComposeCalls.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    ImageVector permissionIcon = CallKt.getCall(Icons.Rounded.INSTANCE);
                    ProvidableCompositionLocal<ColorScheme> colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    // The tint is derived from the scheme's primary color with 0.7F and is read from the
                    // composer on each pass.
                    long tint = ComposeCalls.copy(ComposeCalls.getPrimary(composer.consume(colorsLocal)), 0.7F);
                    // The final 0 means no parameter falls back to a default, because a size
                    // modifier is given. The icons in case 1 pass null for the modifier and 4 (bit
                    // 2) in its place.
                    ComposeCalls.Icon(permissionIcon, null, ComposeCalls.size(mod, iconSize), tint, composer,
                            432, 0);
                    ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
                    ComposeCalls.Text("等待下一通陌生来电", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer.consume(typographyLocal).getTitleSmall(), composer, 6, 0, 65534);
                    TextStyle caption = composer.consume(typographyLocal).getBodySmall();
                    // 65018 (0xFDFA) is 65530 minus 512. Bit 9 is cleared because TextAlign(3) is
                    // supplied as the tenth argument.
                    ComposeCalls.Text("启用后，最近一次检测结果会显示在这里。也可以前往“查号”手动查询。", null,
                            ComposeCalls.getOnSurfaceVariant(composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, ComposeCalls.TextAlign(3), 0L, 0,
                            false, 0, 0, null, caption, composer, 6, 0, 65018);
                    // This closes the column opened above. The icon and both texts must be emitted
                    // before this call.
                    composer.endNode();
                }
                return unit;
            }
            case 4: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                // Like case 0, this checks its receiver and then draws the label unless the group
                // can be skipped.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((dirty & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the same text as case 0, but checked against a TextButton receiver.
                    // retryTextButton and retryButton stay separate kinds.
                    ComposeCalls.Text("重新查询", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                // The receiver name and text mask match case 0. Only the label differs.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((dirty & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("预览来电卡片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                // A TextButton receiver with the same skip test and default mask as case 4.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((dirty & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                // An OutlinedButton receiver with the same single-label pattern as case 5.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((dirty & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("手动查号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            // This case handles kind 8 and any other value not listed above.
            default: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((dirty & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("到查号页", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
