/*
 * Base for context menu items that draw their own content through Content, which receives the
 * click handler and shared menu params.
 */
package com.ixdenia.contextmenu

import androidx.compose.foundation.ContextMenuItem
import androidx.compose.runtime.Composable

abstract class CustomContentContextMenuItem(
  onClick: () -> Unit,
  label: String = "",
) : ContextMenuItem(label = label, onClick = onClick) {
  open val clickable: Boolean = true

  @Composable
  abstract fun Content(
    onClick: () -> Unit,
    params: ContextMenuParams,
  )
}
