package com.ixdenia.contextmenu

import androidx.compose.foundation.ContextMenuItem

/**
 * Utility class used to indicate that a [ContextMenuItem] should be rendered as a divider.
 */
object ContextMenuDivider: ContextMenuItem(
  label = "",
  onClick = { error("divider should not be clickable") }
)
