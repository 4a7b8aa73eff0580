@file:JvmName("ComposeCalls")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Forwarders for the library members that Java cannot name (part C2: the other app/callerid2 files).
// Colors travel as their long value, Dp as a float. Text, Icon, padding, size, spacedBy, set and the
// other ColorScheme getters they use are in ComposeCallsC1.kt.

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
    androidx.compose.material3.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight.dp, windowInsets,
        colors)
}
