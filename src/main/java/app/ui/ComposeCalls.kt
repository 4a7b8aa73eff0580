/*
 * Lets Java code call Compose and Material3 APIs that take value classes or rely on default
 * arguments. Each top-level function is compiled into the ComposeCalls class. It accepts a Color
 * as its packed bits in a Long, a Dp as a Float count of dp, a TextUnit as its packed Long, and
 * other value classes as an Int or a boxed Any. It rebuilds the typed value and then calls the
 * library member. The getters go the other way and unwrap a library value into those raw forms.
 * The functions keep no state, and the composable ones must run inside a composition like the
 * members they wrap.
 */
@file:JvmName("ComposeCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

// Forwarders for the library members whose JVM names Java cannot write (value-class mangling, defaults,
// internal constructors): one per library function, named after it, taking what the call sites pass.

// app/callerid2: popup, query screen, detection, lookup and permissions cards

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
    // Each raw argument is rebuilt just before the call. Color(color.toULong()) reinterprets the
    // Long bits, which loses nothing because value.toLong() on the getter side also keeps all 64
    // bits. An opaque sRGB color keeps its alpha in the top byte, so its Long is negative and
    // still round-trips. TextUnit(...) and TextOverflow(...) rebuild from the packed Long and the
    // Int through internal constructors that the file-level Suppress makes reachable. The defaults
    // mirror the library's: a Java caller that omits fontSize passes Unspecified's packed value,
    // and the text keeps the style's size.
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
    // tint defaults to LocalContentColor read in the caller's composition. An icon inside a
    // Surface therefore takes that surface's content color unless a tint is passed. The Long is
    // turned back into the same Color before the library call.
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
    // Kotlin evaluates defaults left to right, so contentColor's default is computed from the
    // color actually passed. A caller that gives only a background color still gets the matching
    // content color from contentColorFor. Elevations are plain dp counts, so 2f becomes 2.dp. This
    // unqualified call reaches the library Surface, not this forwarder, because it passes Color
    // and Dp where the forwarder takes Long and Float.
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
    // Calling the overload without a progress lambda gives the indeterminate, continuously
    // animated bar. strokeCap arrives as the Int inside StrokeCap and gapSize as a dp count, so
    // the defaults round-trip. For example, LinearIndicatorTrackGapSize.value becomes that same Dp
    // again here.
    LinearProgressIndicator(modifier, Color(color.toULong()), Color(trackColor.toULong()), StrokeCap(strokeCap),
        gapSize.dp)
}

// app/callerid2: the other cards and the top bar

/** Forwarder to Color.Unspecified. */
fun getUnspecified(companion: Color.Companion): Long = companion.Unspecified.value.toLong()

/** Forwarder to ColorScheme.background. */
fun getBackground(colorScheme: ColorScheme): Long = colorScheme.background.value.toLong()

/** Forwarder to the TopAppBarColors constructor. */
@OptIn(ExperimentalMaterial3Api::class)
fun TopAppBarColors(
    containerColor: Long,
    scrolledContainerColor: Long,
    navigationIconContentColor: Long,
    titleContentColor: Long,
    actionIconContentColor: Long,
): TopAppBarColors = androidx.compose.material3.TopAppBarColors(Color(containerColor.toULong()),
    Color(scrolledContainerColor.toULong()), Color(navigationIconContentColor.toULong()),
    Color(titleContentColor.toULong()), Color(actionIconContentColor.toULong()))

/** Forwarder to TopAppBarColors.containerColor. */
@OptIn(ExperimentalMaterial3Api::class)
fun getContainerColor(colors: TopAppBarColors): Long = colors.containerColor.value.toLong()

/** Forwarder to TopAppBarColors.scrolledContainerColor. */
@OptIn(ExperimentalMaterial3Api::class)
fun getScrolledContainerColor(colors: TopAppBarColors): Long = colors.scrolledContainerColor.value.toLong()

/** Forwarder to TopAppBarColors.navigationIconContentColor. */
@OptIn(ExperimentalMaterial3Api::class)
fun getNavigationIconContentColor(colors: TopAppBarColors): Long = colors.navigationIconContentColor.value.toLong()

/** Forwarder to TopAppBarColors.titleContentColor. */
@OptIn(ExperimentalMaterial3Api::class)
fun getTitleContentColor(colors: TopAppBarColors): Long = colors.titleContentColor.value.toLong()

/** Forwarder to TopAppBarColors.actionIconContentColor. */
@OptIn(ExperimentalMaterial3Api::class)
fun getActionIconContentColor(colors: TopAppBarColors): Long = colors.actionIconContentColor.value.toLong()

/** Forwarder to material3 TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) {
    // The fully qualified name picks the library TopAppBar rather than this same-named function.
    // expandedHeight is a dp count, so the default TopAppBarExpandedHeight.value turns back into
    // that exact height. colors defaults to topAppBarColors(), a composable read of the current
    // theme. The getters above unpack a TopAppBarColors into Longs, and the TopAppBarColors
    // forwarder packs them back, so Java can change one color and rebuild the rest unchanged.
    androidx.compose.material3.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight.dp, windowInsets,
        colors)
}

// app/ui/SettingsScreenKt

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
    // Unlike the Surface above, this overload takes onClick first and also passes enabled and
    // interactionSource through. A null interactionSource goes to the library as is. As with the
    // plain Surface, contentColor's default follows the color argument. Colors arrive as packed
    // Longs and elevations as Float dp counts; both are converted just before the qualified call.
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
    // thickness is a dp count and color a packed Long. The color default reads
    // DividerDefaults.color, a composable getter, so it resolves against the theme of the calling
    // composition. Passing 1f gives a 1.dp line.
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
    // The library leaves out slots that are null, so a caller passing only confirmButton gets no
    // icon, title or text. Four colors and the elevation travel as Long and Float and are
    // converted here. properties defaults to a new DialogProperties(), which keeps dismissal on
    // back press and on an outside click.
    androidx.compose.material3.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
        shape, Color(containerColor.toULong()), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()),
        Color(textContentColor.toULong()), tonalElevation.dp, properties)
}

/** Forwarder to PathComponent.pathFillType (setter); the fill type travels as its int. */
@JvmName("setPathFillType")
internal fun setPathFillType(component: PathComponent, pathFillType: PathFillType) {
    // Java sees PathFillType as its Int, so this setter and the getter below let vector code write
    // and read the fill rule without the value class. The function must be internal because it
    // exposes the library's internal PathComponent type.
    component.pathFillType = pathFillType
}

/** Forwarder to VectorPath.pathFillType; the fill type travels as its int. */
@JvmName("getPathFillType")
fun getPathFillType(path: VectorPath): PathFillType = path.pathFillType

/** Forwarder to PathComponent.strokeLineCap (setter); the cap travels as its int. */
@JvmName("setStrokeLineCap")
internal fun setStrokeLineCap(component: PathComponent, strokeLineCap: StrokeCap) {
    // This follows the same pattern as setPathFillType, for the stroke cap. The cap changes only
    // the ends of stroked paths; fill-only paths look the same whatever it holds.
    component.strokeLineCap = strokeLineCap
}

/** Forwarder to VectorPath.strokeLineCap; the cap travels as its int. */
@JvmName("getStrokeLineCap")
fun getStrokeLineCap(path: VectorPath): StrokeCap = path.strokeLineCap

/** Forwarder to PathComponent.strokeLineJoin (setter); the join travels as its int. */
@JvmName("setStrokeLineJoin")
internal fun setStrokeLineJoin(component: PathComponent, strokeLineJoin: StrokeJoin) {
    // This follows the same pattern for the stroke join, which shapes only the corners of stroked
    // paths.
    component.strokeLineJoin = strokeLineJoin
}

/** Forwarder to VectorPath.strokeLineJoin; the join travels as its int. */
@JvmName("getStrokeLineJoin")
fun getStrokeLineJoin(path: VectorPath): StrokeJoin = path.strokeLineJoin

// support/ResultContract.kt (through support.ComposeBridge)

/** Forwarder to CardDefaults.cardColors(containerColor); the other colors keep the library's defaults. */
@Composable
fun cardColors(containerColor: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** Forwarder to Result.exceptionOrNull; takes the value Java holds (Unit, or a failure from ResultKt.createFailure). */
fun exceptionOrNull(result: Any?): Throwable? = Result<Any?>(result).exceptionOrNull()

/** Forwarder to Rect.translate(offset); the Offset comes as its packed long. */
fun translate(rect: Rect, offset: Long): Rect = rect.translate(Offset(offset))

// the main screen's tab scaffold (support.ScreenParts, screens.TabBar)

/** Forwarder to material3 Scaffold(modifier, topBar, bottomBar, content); the other parameters keep the library's defaults. */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // Named arguments skip the library parameters that sit between bottomBar and content, such as
    // the snackbar host, floating action button, colors and content insets, so those keep their
    // defaults. content receives the padding the bars take up. Content that ignores it draws
    // underneath the top and bottom bars.
    androidx.compose.material3.Scaffold(modifier = modifier, topBar = topBar, bottomBar = bottomBar, content = content)
}

/** Forwarder to material3 NavigationBar(modifier, content); colors, elevation and insets keep the library's defaults. */
@Composable
fun NavigationBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // Only modifier and content are passed, so the library's container color, tonal elevation and
    // window insets apply. content runs in a RowScope, so the items it emits are placed side by
    // side in one row.
    androidx.compose.material3.NavigationBar(modifier = modifier, content = content)
}

// app.screens

/** Forwarder to KeyboardOptions(keyboardType, imeAction), the other options at their defaults. */
fun KeyboardOptions(keyboardType: Any, imeAction: Any): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardType as KeyboardType, imeAction = imeAction as ImeAction)

/** Forwarder to KeyboardType.Phone (boxed: Java cannot hold the value class). */
fun getPhone(companion: KeyboardType.Companion): Any = companion.Phone

/** Forwarder to ImeAction.Search (boxed: Java cannot hold the value class). */
fun getSearch(companion: ImeAction.Companion): Any = companion.Search

// the Material icon builders copied into app/callerid2 (materialIcon { materialPath { ... } })

/** Forwarder to Color.Black. */
fun getBlack(companion: Color.Companion): Long = companion.Black.value.toLong()

/** Forwarder to the SolidColor(Color) constructor. */
fun SolidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** Forwarder to the ImageVector.Builder constructor as materialIcon calls it: 24 dp by 24 dp on a 24 by 24 viewport. */
fun ImageVectorBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

/** Forwarder to ImageVector.Builder.addPath with the values materialPath passes (no stroke, Butt cap, Bevel join). */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(
        pathData = pathData,
        pathFillType = DefaultFillType,
        name = "",
        fill = fill,
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f,
    )
