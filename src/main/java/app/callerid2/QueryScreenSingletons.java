/*
 * Supplies small composable bodies for a phone-number query screen. The integer kind fixed at
 * construction selects the body, which runs when invoke is called with a Composer and a
 * changed-flags integer. Every branch first decides whether this recomposition can be skipped,
 * then emits its content: a close or copy icon, a fixed Chinese text label, nothing at all, a
 * scrolling column of privacy entries, or a privacy summary row. The three icon vectors are built
 * from path data on first draw and kept in static fields shared by all instances. Branches that
 * emit layout nodes must pair each startReusableNode with an endNode, and the text column must
 * close inside the row.
 */
package app.callerid2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRightKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ComposeCalls;
import app.ui.SettingsScreenKt;

/**
 * Holds one composable body per kind, so each screen fragment is a shared singleton and not a new
 * lambda. The field order does not matter; only the kind passed to the constructor picks the
 * body.
 */
public final class QueryScreenSingletons implements Function2 {
    /**
     * The kind values map to bodies as follows: 0 draws the close icon, 1 the copy icon, 2 to 5
     * draw text or nothing, 6 the privacy column, and 7 falls through to the default branch that
     * draws the summary row.
     */
    public static final QueryScreenSingletons phoneNumberLabel = new QueryScreenSingletons(2);
    public static final QueryScreenSingletons phoneNumberHint = new QueryScreenSingletons(3);
    public static final QueryScreenSingletons emptyContent = new QueryScreenSingletons(4);
    public static final QueryScreenSingletons closeIcon = new QueryScreenSingletons(0);
    public static final QueryScreenSingletons copyNumberIcon = new QueryScreenSingletons(1);
    public static final QueryScreenSingletons privacyTitle = new QueryScreenSingletons(5);
    public static final QueryScreenSingletons privacyContent = new QueryScreenSingletons(6);
    public static final QueryScreenSingletons privacyHeader = new QueryScreenSingletons(7);
    /**
     * Read only by the switch in invoke; any value from 0 to 6 has its own case, and every other
     * value, including 7, gets the default row.
     */
    public final int kind;
    // The vectors of the close, copy and privacy-tip icons, each built on first use and kept here.
    private static ImageVector closeVector;
    private static ImageVector contentCopyVector;
    private static ImageVector privacyTipVector;

    /**
     * Accepts any int with no range check, so an unexpected kind silently renders the default
     * privacy row rather than failing.
     */
    public QueryScreenSingletons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The companion is used both as the base for the scroll modifier and as the base for icon
        // size and row weight, so it is read once up front.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Modifier modifier;
        ImageVector closeImage;
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                // The body is skipped only when the low two bits of changed equal 2 and
                // composer.getSkipping() agrees. For example, changed = 6 gives 6 & 3 = 2, a skip candidate,
                // while changed = 7 gives 3 and always draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null field means the vector has not been built yet; the first draw builds
                    // it and stores it, so later draws by any instance reuse the same ImageVector.
                    closeImage = closeVector;
                    if (closeImage == null) {
                        ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Rounded.Close", false);
                        SolidColor brush = ComposeCalls.SolidColor(ComposeCalls.getBlack(Color.Companion));
                        PathBuilder path = new PathBuilder();
                        // The path draws two diagonal strokes whose four inner corners sit at (12,
                        // 10.59), (10.59, 12), (12, 13.41) and (13.41, 12), so they cross at the
                        // point (12, 12).
                        path.moveTo(18.3f, 5.71f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineTo(12.0f, 10.59f);
                        path.lineTo(7.11f, 5.7f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineTo(10.59f, 12.0f);
                        path.lineTo(5.7f, 16.89f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.lineTo(12.0f, 13.41f);
                        path.lineToRelative(4.89f, 4.89f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineTo(13.41f, 12.0f);
                        path.lineToRelative(4.89f, -4.89f);
                        path.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
                        path.close();
                        // The nodes are added only after close(), so the whole path is attached to
                        // the builder as one filled shape before build() freezes it.
                        ComposeCalls.addPath(builder, path.getNodes(), brush);
                        closeImage = builder.build();
                        closeVector = closeImage;
                    }
                    // The content description is the Chinese word for close, which accessibility
                    // services read aloud; the tint argument is 0L here, unlike the copy icon,
                    // which passes an explicit colour.
                    ComposeCalls.Icon(closeImage, "关闭", null, 0L, composer, 48, 12);
                }
                return unit;
            case 1:
                composer = (Composer) composerArg;
                // This is the same skip test as kind 0: the low two bits must equal 2 and the
                // composer must report it is skipping.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector contentCopyIcon = contentCopyVector;
                    if (contentCopyIcon == null) {
                        ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Rounded.ContentCopy", false);
                        SolidColor brush = ComposeCalls.SolidColor(ComposeCalls.getBlack(Color.Companion));
                        PathBuilder path = new PathBuilder();
                        // The path has three closed subpaths: an L-shaped edge along the left and
                        // bottom, an outer rounded rectangle from (7, 2) to (20, 18), and an inner
                        // rectangle from (9, 4) to (18, 16).
                        path.moveTo(15.0f, 20.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineTo(7.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.horizontalLineToRelative(0.0f);
                        path.curveTo(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f);
                        path.verticalLineToRelative(13.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.verticalLineToRelative(0.0f);
                        path.curveTo(16.0f, 20.45f, 15.55f, 20.0f, 15.0f, 20.0f);
                        path.close();
                        path.moveTo(20.0f, 16.0f);
                        path.verticalLineTo(4.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineTo(9.0f);
                        path.curveTo(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(9.0f);
                        path.curveTo(19.1f, 18.0f, 20.0f, 17.1f, 20.0f, 16.0f);
                        path.close();
                        path.moveTo(18.0f, 16.0f);
                        path.horizontalLineTo(9.0f);
                        path.verticalLineTo(4.0f);
                        path.horizontalLineToRelative(9.0f);
                        path.verticalLineTo(16.0f);
                        path.close();
                        ComposeCalls.addPath(builder, path.getNodes(), brush);
                        contentCopyIcon = builder.build();
                        contentCopyVector = contentCopyIcon;
                    }
                    // The tint is read from LocalColorScheme on every composition, so a change
                    // to that value recolours the icon without rebuilding the cached vector.
                    ComposeCalls.Icon(contentCopyIcon, "复制电话号码", null, ComposeCalls.getPrimary(composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
                }
                return unit;
            case 2:
                composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the label text meaning phone number with every style argument left at
                    // its default.
                    ComposeCalls.Text("电话号码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 3:
                composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the hint text listing mobile, landline or service hotline numbers,
                    // with defaults for every style argument.
                    ComposeCalls.Text("手机、固话或服务热线", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 4:
                composer = (Composer) composerArg;
                // Kind 4 emits no content on either path: when skipping it ends the group, and
                // otherwise it returns without drawing, which gives callers an empty slot body.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the plain title meaning query method and privacy; the default-branch
                    // row shows the same words but with a semi-bold body-large style.
                    ComposeCalls.Text("查询方式与隐私", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 6:
                composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The scroll state is remembered with initial offset 0, so the column keeps
                    // its scroll position across recompositions and scrolls when the six entries
                    // are taller than the space they are given.
                    modifier = ScrollKt.verticalScroll(modifierCompanion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    // Leaves 14 units of space between each pair of consecutive entries.
                    Arrangement.HorizontalOrVertical arrangementSpec = ComposeCalls.spacedBy(14);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementSpec, Alignment.Companion.getStart(), composer, 6);
                    // The key hash, the local map and the materialised modifier are all read
                    // before the node is opened, because they describe the node about to be
                    // created or reused.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens a node that must be closed by composer.endNode() after the last
                    // TitleWithSubtitle. A new node is created only when composer.getInserting() is true; otherwise
                    // the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy and the resolved locals to the current node on
                    // each composition through ComposeCalls.set.
                    ComposeCalls.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when a node is being inserted or the remembered
                    // hash differs. For example, on first composition getInserting() is true, so
                    // the hash is stored and applied; on a later pass with the same hash both
                    // tests fail and nothing is written.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
                    }
                    ComposeCalls.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Six title and subtitle pairs follow in display order, covering: no account
                    // or ads, querying only the current number, the number coming from the system,
                    // a local cache whose text states a 180-day lifetime, the background query
                    // window, and a separate version check.
                    SettingsScreenKt.TitleWithSubtitle("纯净查询", "无需注册或登录任何账号，没有广告、统计 SDK，查询号码不发送给开发者。", composer, 54);
                    SettingsScreenKt.TitleWithSubtitle("仅查询当前号码", "向搜索引擎查询当前号码，类似直接打开搜索页面输入来电号码。无需登录账号，也不读取或附带本机（被叫方）的电话号码。", composer, 54);
                    SettingsScreenKt.TitleWithSubtitle("号码来自系统", "不申请联系人、通话记录、短信、定位等无关敏感权限；来电号码由 Android 系统的“来电显示和骚扰电话应用”接口提供。", composer, 54);
                    SettingsScreenKt.TitleWithSubtitle("本机缓存", "查询成功后会保存在本机，缓存有效期为 180 天；再次遇到相同号码时直接显示，减少重复联网查询，也可随时手动刷新。", composer, 54);
                    SettingsScreenKt.TitleWithSubtitle("后台查询与提醒", "后台悬浮查询权限只用于把透明查询窗口挂载到系统窗口，确保来电时页面能正常加载；窗口不展示内容，也不接收触摸操作。", composer, 54);
                    SettingsScreenKt.TitleWithSubtitle("独立的版本检查", "版本检查仅向应用工厂获取公开版本信息，不携带电话号码或查询结果；服务不可用时不影响来电识别和查号。", composer, 54);
                    // Closes the column node opened above; dropping it would leave the composer's
                    // node stack unbalanced.
                    composer.endNode();
                }
                return unit;
            default:
                composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Handles kind 7 and any other value without its own case. It draws a row
                    // holding an icon, a text column and a trailing icon.
                    Modifier rowModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 17);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // Puts 13 units of space between the icon, the text column and the arrow, and
                    // centres them vertically in the row.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(13), vertical, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The four setters are kept in locals because the nested text column reuses
                    // them instead of fetching them again.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set(composer, rowLocalMap, setLocalMap);
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
                    }
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set(composer, rowMaterializedModifier, setModifier);
                    // The row scope is needed to give the text column its weight, since weight is
                    // defined only for children of a row.
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Shares the lazy static cache pattern used by the other icons, here in
                    // privacyTipVector.
                    ImageVector privacyTipIcon = privacyTipVector;
                    if (privacyTipIcon == null) {
                        ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Rounded.PrivacyTip", false);
                        SolidColor brush = ComposeCalls.SolidColor(ComposeCalls.getBlack(Color.Companion));
                        PathBuilder path = new PathBuilder();
                        // The first subpath is a shield outline; the second is a circle of radius
                        // 1 centred at (12, 8); the third is a rounded bar from y = 11 to y = 17
                        // that is 2 units wide.
                        path.moveTo(4.19f, 4.47f);
                        path.curveTo(3.47f, 4.79f, 3.0f, 5.51f, 3.0f, 6.3f);
                        path.verticalLineTo(11.0f);
                        path.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        path.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        path.verticalLineTo(6.3f);
                        path.curveToRelative(0.0f, -0.79f, -0.47f, -1.51f, -1.19f, -1.83f);
                        path.lineToRelative(-7.0f, -3.11f);
                        path.curveToRelative(-0.52f, -0.23f, -1.11f, -0.23f, -1.62f, 0.0f);
                        path.lineTo(4.19f, 4.47f);
                        path.close();
                        path.moveTo(12.0f, 7.0f);
                        path.lineTo(12.0f, 7.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.verticalLineToRelative(0.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.horizontalLineToRelative(0.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.verticalLineToRelative(0.0f);
                        path.curveTo(11.0f, 7.45f, 11.45f, 7.0f, 12.0f, 7.0f);
                        path.close();
                        path.moveTo(12.0f, 11.0f);
                        path.lineTo(12.0f, 11.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.verticalLineToRelative(4.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.horizontalLineToRelative(0.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.curveTo(11.0f, 11.45f, 11.45f, 11.0f, 12.0f, 11.0f);
                        path.close();
                        ComposeCalls.addPath(builder, path.getNodes(), brush);
                        privacyTipIcon = builder.build();
                        privacyTipVector = privacyTipIcon;
                    }
                    ProvidableCompositionLocal<ColorScheme> colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    // The tint comes from the current colour scheme's primary colour, so it
                    // follows theme changes even though the vector itself is cached.
                    long iconColor = ComposeCalls.getPrimary(composer.consume(colorsLocal));
                    // The content description is null, so accessibility services treat this icon
                    // as decorative; the row's text carries the meaning.
                    ComposeCalls.Icon(privacyTipIcon, null, ComposeCalls.size(modifierCompanion, 22), iconColor, composer, 432, 0);
                    // A weight of 1 with fill set to true makes the text column take all width
                    // left over after the two icons and the spacing.
                    Modifier textColumnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                    // Stacks the title and subtitle with 4 units between them, aligned to the
                    // start edge.
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
                    int textColumnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier textColumnMaterializedModifier = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
                    // Opens a node nested inside the row, reusing nodeFactory and the row's
                    // setters. It must be closed before the trailing icon, or that icon would land
                    // inside the column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, textColumnPolicy, setMeasurePolicy);
                    ComposeCalls.set(composer, textColumnLocalMap, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
                        composer.updateRememberedValue(textColumnKeyHash); composer.apply(textColumnKeyHash, setKeyHash);
                    }
                    ComposeCalls.set(composer, textColumnMaterializedModifier, setModifier);
                    ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
                    // The title uses the body-large style from the typography local with a
                    // semi-bold weight, so it stands out from the subtitle below it.
                    TextStyle titleStyle = composer.consume(typographyLocal).getBodyLarge();
                    ComposeCalls.Text("查询方式与隐私", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    TextStyle subtitleStyle = composer.consume(typographyLocal).getBodySmall();
                    // The subtitle, meaning no login and querying directly on the device, uses
                    // body-small text in the scheme's on-surface-variant colour.
                    ComposeCalls.Text("无需登录，本机直查", null, ComposeCalls.getOnSurfaceVariant(composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 65530);
                    composer.endNode();
                    // The trailing arrow comes from the auto-mirrored icon set, so it flips
                    // direction in right-to-left layouts, and it shares the subtitle's
                    // on-surface-variant tint.
                    ComposeCalls.Icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Rounded.INSTANCE), null, null, ComposeCalls.getOnSurfaceVariant(composer.consume(colorsLocal)), composer, 48, 4);
                    // Closes the row node. Each composer.startReusableNode() in this branch is matched by exactly
                    // one composer.endNode().
                    composer.endNode();
                }
                return unit;
        }
    }
}
