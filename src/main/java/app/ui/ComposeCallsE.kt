@file:JvmName("ComposeCalls")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** Forwarder to Result.exceptionOrNull; takes the value Java holds (Unit, or a failure from ResultKt.createFailure). */
fun exceptionOrNull(result: Any?): Throwable? = Result<Any?>(result).exceptionOrNull()

/** Forwarder to Rect.translate(offset); the Offset comes as its packed long. */
fun translate(rect: Rect, offset: Long): Rect = rect.translate(Offset(offset))
