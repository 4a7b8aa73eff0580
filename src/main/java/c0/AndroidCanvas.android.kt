/*
 * Gives Java the platform Canvas behind a Compose canvas, plus one shared blank Canvas for callers
 * that have none.
 */
@file:JvmName("AndroidCanvas_androidKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c0

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

@JvmField
val EmptyCanvas: Canvas = Canvas()

/**
 * Throws ClassCastException when canvas is not an AndroidCanvas.
 */
fun nativeCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas = (canvas as AndroidCanvas).internalCanvas
