package app.callerid2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TopAppBarSmallTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ComposeCalls;

/**
 * One class for three composable bodies, picked by kind: 0 draws the title and description
 * column, 1 wraps a case-0 instance in a themed container, and any other value draws only the
 * label.
 */
public final class PromptContent implements Function2 {
    public final ScreenMode tab;
    public final int kind;

    public PromptContent(ScreenMode tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        ScreenMode tab = this.tab;
        switch (this.kind) {
            case 0: {
                // Nothing changed: skip recomposition where allowed
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composer = (Composer) composerObject;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer composer = (Composer) composerObject;
                // Column holding the title and the description
                Modifier.Companion modifier = Modifier.Companion;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.set(composer, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, keyHashSetter);
                }
                ComposeCalls.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleLarge();
                // The title text is fixed; only the description below comes from tab.
                ComposeCalls.Text("\u6765\u7535\u5feb\u68c0", null, 0L, 0L, null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                String description = tab.description;
                TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).getLabelMedium();
                ComposeCalls.Text(description, null, ComposeCalls.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 0, 0, 65530);
                composer.endNode();
                return unit;
            }
            case 1: {
                // This is the same skip check as case 0.
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composer = (Composer) composerObject;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer composer = (Composer) composerObject;
                // The inner content is a case-0 instance built from the same tab, so the
                // container and its body always show the same tab.
                Function2 content = ComposableLambdaKt.rememberComposableLambda(1254984881, true, new PromptContent(tab, 0), composer, 54);
                ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                long containerColor = ComposeCalls.getBackground((ColorScheme) composer.consume(localColorScheme));
                long overrideColor = ComposeCalls.getUnspecified(Color.Companion);
                ColorScheme colorScheme = (ColorScheme) composer.consume(localColorScheme);
                TopAppBarColors defaultColors = colorScheme.getDefaultTopAppBarColorsCached$material3_release();
                // Build the default colors once and cache them on the color scheme
                if (defaultColors == null) {
                    long defaultFirst = ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getContainerColor());
                    long defaultSecond = ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getOnScrollContainerColor());
                    long defaultThird = ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getLeadingIconColor());
                    long defaultFourth = ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getHeadlineColor());
                    long defaultFifth = ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getTrailingIconColor());
                    // The slots are read back by position below, so the constructor order of the
                    // five colors must match.
                    defaultColors = ComposeCalls.TopAppBarColors(defaultFirst, defaultSecond, defaultThird, defaultFourth, defaultFifth);
                    colorScheme.setDefaultTopAppBarColorsCached$material3_release(defaultColors);
                }
                // 16L stands for an unspecified color, which falls back to the default
                long firstColor = containerColor == 16L ? ComposeCalls.getContainerColor(defaultColors) : containerColor;
                // Slots two to five keep the cached defaults only while overrideColor is
                // unspecified; otherwise all four take overrideColor. The first slot follows
                // containerColor instead. For example, containerColor 16L with a set override
                // gives (defaults.containerColor, override, override, override, override).
                long secondColor = overrideColor != 16L ? overrideColor : ComposeCalls.getScrolledContainerColor(defaultColors);
                long thirdColor = overrideColor != 16L ? overrideColor : ComposeCalls.getNavigationIconContentColor(defaultColors);
                long fourthColor = overrideColor != 16L ? overrideColor : ComposeCalls.getTitleContentColor(defaultColors);
                long fifthColor = overrideColor == 16L ? ComposeCalls.getActionIconContentColor(defaultColors) : overrideColor;
                ComposeCalls.TopAppBar(content, null, null, null, 0.0F, null,
                        ComposeCalls.TopAppBarColors(firstColor, secondColor, thirdColor, fourthColor, fifthColor), composer, 6, 62);
                return unit;
            }
            default: {
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composer = (Composer) composerObject;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Any other kind draws tab.label with default styling and no layout wrapper.
                ComposeCalls.Text(tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composerObject,
                        0, 0, 131070);
                return unit;
            }
        }
    }
}
