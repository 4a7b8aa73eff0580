@file:JvmName("ComposeCalls")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Forwarders for the library members that Java cannot name (part H3: the main screen's tab scaffold in
// support.ScreenParts and screens.TabBar).

/** Forwarder to material3 Scaffold(modifier, topBar, bottomBar, content); the other parameters keep the library's defaults. */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    androidx.compose.material3.Scaffold(modifier = modifier, topBar = topBar, bottomBar = bottomBar, content = content)
}

/** Forwarder to material3 NavigationBar(modifier, content); colors, elevation and insets keep the library's defaults. */
@Composable
fun NavigationBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    androidx.compose.material3.NavigationBar(modifier = modifier, content = content)
}
