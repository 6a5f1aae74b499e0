package com.ixdenia.contextmenu

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Measurements for the context menu.
 *
 * @property minWidth The minimum width of the menu.
 * @property itemHeight The height of an item row.
 * @property itemHorizontalPadding The padding at the start and end of an item row.
 * @property verticalPadding The padding above and below the items.
 * @property dividerPadding The padding above and below a divider.
 */
data class ContextMenuMeasurements(
  val minWidth: Dp = 112.dp,
  val itemHeight: Dp = 32.dp,
  val itemHorizontalPadding: Dp = 16.dp,
  val verticalPadding: Dp = 8.dp,
  val dividerPadding: Dp = 4.dp,
)
