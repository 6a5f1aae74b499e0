/*
 * Describes a keyboard shortcut and renders it as text: symbols when isMac() is true, otherwise
 * spelled-out modifier names joined by "+".
 */
package com.ixdenia.contextmenu

data class ContextMenuShortcut(
  val key: String,
  val ctrl: Boolean = true,
  val alt: Boolean = false,
  val shift: Boolean = false,
) {
  override fun toString(): String {
    // With defaults, key "C" renders as "⌘C" or as "Ctrl+C".
    return if (isMac()) {
      buildString {
        if (alt) append("⌥")
        if (shift) append("⇧")
        if (ctrl) append("⌘")
        append(key)
      }
    } else {
      buildString {
        if (ctrl) append("Ctrl+")
        if (alt) append("Alt+")
        if (shift) append("Shift+")
        append(key)
      }
    }
  }
}
