@file:JvmName("ComposeCalls")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Forwarders for the library members that Java cannot name (part Icons: the Material icon builders copied into
// app/callerid2, which build Rounded icons the way materialIcon { materialPath { ... } } does). Colors travel as
// their long value.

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
