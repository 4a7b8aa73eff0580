package app.callerid2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.NotificationsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ComposeCalls;
import app.ui.SettingsScreenKt;

/**
 * Settings column with three toggle rows: notification alert, full-screen incoming-call alert, and
 * background floating lookup. Each row's on/off state and its lambda come from the constructor.
 * The fields are final, so a changed state needs a new instance.
 */
public final class FloatingNotifyContent implements Function2 {
    public final boolean notifyEnabled;
    public final Function0 onNotifyClick;
    public final boolean fullscreenEnabled;
    public final Function0 onFullscreenClick;
    public final boolean layersEnabled;
    public final Function0 onLayersClick;
    // The fullscreen and layers icons, each built on first use and kept here.
    private static ImageVector fullscreenVector;
    private static ImageVector layersVector;

    public FloatingNotifyContent(boolean notifyEnabled, Function0 onNotifyClick, boolean fullscreenEnabled,
            Function0 onFullscreenClick, boolean layersEnabled, Function0 onLayersClick) {
        this.notifyEnabled = notifyEnabled;
        this.onNotifyClick = onNotifyClick;
        this.fullscreenEnabled = fullscreenEnabled;
        this.onFullscreenClick = onFullscreenClick;
        this.layersEnabled = layersEnabled;
        this.onLayersClick = onLayersClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // These casts throw ClassCastException if the arguments are of other types.
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of changedArg equal 2 (for example 2 or
        // 6) and composer.getSkipping() returns true. Any other value, such as 3 or 0, draws the column.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion mod = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, mod);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();

            // This opens the column. The matching composer.endNode() comes after the last row, so
            // any row added must sit between the two calls.
            composer.startReusableNode();
            // composer.getInserting() chooses between createNode(factory) and useNode(). The setters below run in both
            // branches.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.getInserting() is true or composer.rememberedValue() no longer equals
            // compoundKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setKeyHash);
            }
            ComposeCalls.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());

            // The same 432 is passed to all three rows.
            SettingsScreenKt.PermissionRow(NotificationsKt.getNotifications(Icons.Rounded.INSTANCE), "通知提醒", "显示来电检测通知", notifyEnabled, onNotifyClick,
                    composer, 432);
            SettingsScreenKt.ItemDivider(0, composer);

            // Build the fullscreen icon once and cache it
            ImageVector fullscreen = fullscreenVector;
            // The first call that finds fullscreenVector null builds the vector, and later calls reuse it.
            // Nothing in this file clears the field.
            if (fullscreen == null) {
                ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Rounded.Fullscreen", false);

                SolidColor fill = ComposeCalls.SolidColor(ComposeCalls.getBlack(Color.Companion));
                PathBuilder path = new PathBuilder();

                // There are four groups of path calls, each ended by path.close(). The values are
                // applied in sequence, so reordering lines changes the outline.
                path.moveTo(6.0F, 14.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(3.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.lineTo(7.0F, 17.0F);
                path.verticalLineToRelative(-2.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.close();
                path.moveTo(6.0F, 10.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.lineTo(7.0F, 7.0F);
                path.horizontalLineToRelative(2.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.lineTo(6.0F, 5.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(3.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.close();
                path.moveTo(17.0F, 17.0F);
                path.horizontalLineToRelative(-2.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-3.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(14.0F, 6.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.lineTo(19.0F, 6.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineToRelative(-3.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.close();

                // path.getNodes is read only after all four groups have been added.
                ComposeCalls.addPath(builder, path.getNodes(), fill);
                fullscreen = builder.build();
                fullscreenVector = fullscreen;
            }

            SettingsScreenKt.PermissionRow(fullscreen, "全屏来电提醒", "锁屏时展示检测卡片", fullscreenEnabled,
                    onFullscreenClick, composer, 432);
            SettingsScreenKt.ItemDivider(0, composer);

            // Build the layers icon once and cache it
            ImageVector layers = layersVector;
            // The first call that finds layersVector null builds the vector, and later calls reuse it.
            // Nothing in this file clears the field.
            if (layers == null) {
                ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Rounded.Layers", false);

                SolidColor brush = ComposeCalls.SolidColor(ComposeCalls.getBlack(Color.Companion));
                PathBuilder layersPath = new PathBuilder();

                // There are two groups of path calls, each ended by layersPath.close(). Their order
                // fixes the outline.
                layersPath.moveTo(12.6F, 18.06F);
                layersPath.curveToRelative(-0.36F, 0.28F, -0.87F, 0.28F, -1.23F, 0.0F);
                layersPath.lineToRelative(-6.15F, -4.78F);
                layersPath.curveToRelative(-0.36F, -0.28F, -0.86F, -0.28F, -1.22F, 0.0F);
                layersPath.curveToRelative(-0.51F, 0.4F, -0.51F, 1.17F, 0.0F, 1.57F);
                layersPath.lineToRelative(6.76F, 5.26F);
                layersPath.curveToRelative(0.72F, 0.56F, 1.73F, 0.56F, 2.46F, 0.0F);
                layersPath.lineToRelative(6.76F, -5.26F);
                layersPath.curveToRelative(0.51F, -0.4F, 0.51F, -1.17F, 0.0F, -1.57F);
                layersPath.lineToRelative(-0.01F, -0.01F);
                layersPath.curveToRelative(-0.36F, -0.28F, -0.86F, -0.28F, -1.22F, 0.0F);
                layersPath.lineToRelative(-6.15F, 4.79F);
                layersPath.close();

                layersPath.moveTo(13.23F, 15.04F);
                layersPath.lineToRelative(6.76F, -5.26F);
                layersPath.curveToRelative(0.51F, -0.4F, 0.51F, -1.18F, 0.0F, -1.58F);
                layersPath.lineToRelative(-6.76F, -5.26F);
                layersPath.curveToRelative(-0.72F, -0.56F, -1.73F, -0.56F, -2.46F, 0.0F);
                layersPath.lineTo(4.01F, 8.21F);
                layersPath.curveToRelative(-0.51F, 0.4F, -0.51F, 1.18F, 0.0F, 1.58F);
                layersPath.lineToRelative(6.76F, 5.26F);
                layersPath.curveToRelative(0.72F, 0.56F, 1.74F, 0.56F, 2.46F, -0.01F);
                layersPath.close();

                ComposeCalls.addPath(builder, layersPath.getNodes(), brush);
                layers = builder.build();
                layersVector = layers;
            }

            SettingsScreenKt.PermissionRow(layers, "后台悬浮查询", "保证后台号码页面正常加载", layersEnabled, onLayersClick,
                    composer, 432);
            // This closes the column opened by composer.startReusableNode() above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return the same shared Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
