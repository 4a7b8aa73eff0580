@file:JvmName("ComposeCalls")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

// Forwarders for the library members that Java cannot name (part A: app/ui/SettingsScreenKt.java).
// Colors travel as their long value, Dp as a float. Text, Icon, Surface(modifier, ...), padding, size,
// spacedBy, RoundedCornerShape, copy(color, alpha), set, the other ColorScheme getters (ComposeCallsC1.kt),
// getUnspecified (ComposeCallsC2.kt) and cardColors (ComposeCallsB.kt) are in the other part files.

/** Forwarder to ColorScheme.primaryContainer. */
fun getPrimaryContainer(colorScheme: ColorScheme): Long = colorScheme.primaryContainer.value.toLong()

/** Forwarder to ColorScheme.outlineVariant. */
fun getOutlineVariant(colorScheme: ColorScheme): Long = colorScheme.outlineVariant.value.toLong()

/** Forwarder to the composable contentColorFor(backgroundColor). */
@Composable
fun contentColorFor(backgroundColor: Long): Long =
    contentColorFor(Color(backgroundColor.toULong())).value.toLong()

/** Forwarder to ColorScheme.contentColorFor(backgroundColor). */
fun contentColorFor(colorScheme: ColorScheme, backgroundColor: Long): Long =
    colorScheme.contentColorFor(Color(backgroundColor.toULong())).value.toLong()

/** Forwarder to the CardColors constructor. */
fun CardColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): CardColors =
    androidx.compose.material3.CardColors(Color(containerColor.toULong()), Color(contentColor.toULong()),
        Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))

/** Forwarder to CardColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
fun copy(colors: CardColors, containerColor: Long, contentColor: Long, disabledContainerColor: Long,
    disabledContentColor: Long): CardColors =
    colors.copy(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong()))

/** Forwarder to Modifier.height(height). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * Forwarder to Modifier.clickable(enabled, onClickLabel, role, onClick) called with its default mask:
 * bit 0 enabled, bit 1 onClickLabel, bit 2 role take the library's defaults (true, null, null).
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit,
    defaultMask: Int): Modifier =
    modifier.clickable(
        enabled = if (defaultMask and 1 != 0) true else enabled,
        onClickLabel = if (defaultMask and 2 != 0) null else onClickLabel,
        role = if (defaultMask and 4 != 0) null else role,
        onClick = onClick,
    )

/**
 * Forwarder to the clickable material3 Surface(onClick, modifier, enabled, shape, color, contentColor,
 * tonalElevation, shadowElevation, border, interactionSource, content).
 */
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.Surface(onClick, modifier, enabled, shape, Color(color.toULong()),
        Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, border, interactionSource, content)
}

/** Forwarder to material3 HorizontalDivider(modifier, thickness, color). */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    androidx.compose.material3.HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

/**
 * Forwarder to material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title,
 * text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
 * properties).
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
    iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
    titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
    textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties = DialogProperties(),
) {
    androidx.compose.material3.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
        shape, Color(containerColor.toULong()), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()),
        Color(textContentColor.toULong()), tonalElevation.dp, properties)
}

/** Forwarder to PathComponent.pathFillType (setter); the fill type travels as its int. */
@JvmName("setPathFillType")
internal fun setPathFillType(component: PathComponent, pathFillType: PathFillType) {
    component.pathFillType = pathFillType
}

/** Forwarder to VectorPath.pathFillType; the fill type travels as its int. */
@JvmName("getPathFillType")
fun getPathFillType(path: VectorPath): PathFillType = path.pathFillType

/** Forwarder to PathComponent.strokeLineCap (setter); the cap travels as its int. */
@JvmName("setStrokeLineCap")
internal fun setStrokeLineCap(component: PathComponent, strokeLineCap: StrokeCap) {
    component.strokeLineCap = strokeLineCap
}

/** Forwarder to VectorPath.strokeLineCap; the cap travels as its int. */
@JvmName("getStrokeLineCap")
fun getStrokeLineCap(path: VectorPath): StrokeCap = path.strokeLineCap

/** Forwarder to PathComponent.strokeLineJoin (setter); the join travels as its int. */
@JvmName("setStrokeLineJoin")
internal fun setStrokeLineJoin(component: PathComponent, strokeLineJoin: StrokeJoin) {
    component.strokeLineJoin = strokeLineJoin
}

/** Forwarder to VectorPath.strokeLineJoin; the join travels as its int. */
@JvmName("getStrokeLineJoin")
fun getStrokeLineJoin(path: VectorPath): StrokeJoin = path.strokeLineJoin
