@file:JvmName("ComposeCalls")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// Forwarders for the library members that Java cannot name (the app.screens classes of SettingsScreenKt).

/** Forwarder to KeyboardOptions(keyboardType, imeAction), the other options at their defaults. */
fun KeyboardOptions(keyboardType: Any, imeAction: Any): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardType as KeyboardType, imeAction = imeAction as ImeAction)

/** Forwarder to KeyboardType.Phone (boxed: Java cannot hold the value class). */
fun getPhone(companion: KeyboardType.Companion): Any = companion.Phone

/** Forwarder to ImeAction.Search (boxed: Java cannot hold the value class). */
fun getSearch(companion: ImeAction.Companion): Any = companion.Search
