@file:JvmName("c_2")

package c0

import android.graphics.Canvas

@JvmField
val a: Canvas = Canvas()

/**
 * Throws ClassCastException when p is not a b_2.
 */
fun a(p: p_2): Canvas = (p as b_2).a
