package com.ixdenia.contextmenu

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Colors for the context menu.
 *
 * @property surface The surface color of the menu.
 * @property text The text color of the menu.
 * @property shortcutText The text color of the shortcut text.
 * @property icon The color of the icon.
 * @property divider The color of the divider.
 */
data class ContextMenuColors(
  val surface: Color,
  val text: Color,
  val shortcutText: Color = text,
  val icon: Color = text,
  val divider: Color = text.copy(alpha = 0.12f),
) {

  /**
   * Takes surface and onSurface from the Material colors, so shortcut text and icons use onSurface
   * and the divider is onSurface at 12% alpha.
   */
  constructor(materialColors: Colors) : this(
    surface = materialColors.surface,
    text = materialColors.onSurface
  )
}
