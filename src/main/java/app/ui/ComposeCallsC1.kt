@file:JvmName("ComposeCalls")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Forwarders for the library members that Java cannot name (part C1: app/callerid2 popup, query-screen,
// detection, lookup-card and permissions-card content). Colors travel as their long value, Dp as a float.

/** Forwarder to Updater.set. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) { Updater<T>(composer).set(value, block) }

/** Forwarder to Modifier.padding(all). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Forwarder to Modifier.padding(horizontal, vertical). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Forwarder to Modifier.padding(start, top, end, bottom). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/**
 * Forwarder to Modifier.padding(start, top, end, bottom) called with its default mask: bit 0 start,
 * bit 1 top, bit 2 end, bit 3 bottom take the library's default (0.dp).
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaultMask: Int): Modifier =
    modifier.padding(
        start = if (defaultMask and 1 != 0) 0.dp else start.dp,
        top = if (defaultMask and 2 != 0) 0.dp else top.dp,
        end = if (defaultMask and 4 != 0) 0.dp else end.dp,
        bottom = if (defaultMask and 8 != 0) 0.dp else bottom.dp,
    )

/** Forwarder to Modifier.size(size). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Forwarder to Arrangement.spacedBy(space). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Forwarder to RoundedCornerShape(size: Dp). */
fun RoundedCornerShape(size: Float): RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(size.dp)

/** Forwarder to the TextAlign value class's constructor (box-impl). */
@JvmName("TextAlign")
fun TextAlign(value: Int): TextAlign? = androidx.compose.ui.text.style.TextAlign(value)

/** Forwarder to Color.copy(alpha). */
fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Forwarder to ColorScheme.primary. */
fun getPrimary(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()

/** Forwarder to ColorScheme.surface. */
fun getSurface(colorScheme: ColorScheme): Long = colorScheme.surface.value.toLong()

/** Forwarder to ColorScheme.onSurface. */
fun getOnSurface(colorScheme: ColorScheme): Long = colorScheme.onSurface.value.toLong()

/** Forwarder to ColorScheme.onSurfaceVariant. */
fun getOnSurfaceVariant(colorScheme: ColorScheme): Long = colorScheme.onSurfaceVariant.value.toLong()

/** Forwarder to ColorScheme.error. */
fun getError(colorScheme: ColorScheme): Long = colorScheme.error.value.toLong()

/** Forwarder to material3 Text(String, ...). */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = TextUnit.Unspecified.packedValue,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = TextUnit.Unspecified.packedValue,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = TextUnit.Unspecified.packedValue,
    overflow: Int = TextOverflow.Clip.value,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text, modifier, Color(color.toULong()), TextUnit(fontSize), fontStyle, fontWeight, fontFamily,
        TextUnit(letterSpacing), textDecoration, textAlign, TextUnit(lineHeight), TextOverflow(overflow), softWrap,
        maxLines, minLines, onTextLayout, style)
}

/** Forwarder to material3 Icon(ImageVector, ...). */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/** Forwarder to material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp,
        shadowElevation.dp, border, content)
}

/** Forwarder to the indeterminate material3 LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
    trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
    strokeCap: Int = ProgressIndicatorDefaults.LinearStrokeCap.value,
    gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
) {
    LinearProgressIndicator(modifier, Color(color.toULong()), Color(trackColor.toULong()), StrokeCap(strokeCap),
        gapSize.dp)
}
