/*
 * Groups the measurements and colors used to draw a context menu, with overflow scrollbars on by
 * default.
 */
package com.ixdenia.contextmenu

data class ContextMenuParams(
  val measurements: ContextMenuMeasurements,
  val colors: ContextMenuColors,
  val showScrollbarOnOverFlow: Boolean = true,
)
