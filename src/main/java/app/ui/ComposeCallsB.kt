@file:JvmName("ComposeCalls")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Forwarders for the library members that Java cannot name (part B: support/ResultContract.kt, which reaches
// them through support.ComposeBridge). Colors travel as their long value.

/** Forwarder to CardDefaults.cardColors(containerColor); the other colors keep the library's defaults. */
@Composable
fun cardColors(containerColor: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
