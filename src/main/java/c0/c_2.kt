@file:JvmName("c_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c0

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

@JvmField
val a: Canvas = Canvas()

/**
 * Throws ClassCastException when p is not an AndroidCanvas.
 */
fun a(p: androidx.compose.ui.graphics.Canvas): Canvas = (p as AndroidCanvas).internalCanvas
