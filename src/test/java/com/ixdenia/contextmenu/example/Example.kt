/*
 * A desktop demo window with a right-click area and an overflow button, both drawn by the custom
 * representation using colors from the Material theme. The menu shows icon rows with shortcuts, a
 * non-clickable row, a divider and a plain item. Each action writes its name into state that the
 * text at the bottom displays.
 */
package com.ixdenia.contextmenu.example

import androidx.compose.foundation.ContextMenuArea
import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.LocalContextMenuRepresentation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.ixdenia.contextmenu.ContextMenuColors
import com.ixdenia.contextmenu.ContextMenuDivider
import com.ixdenia.contextmenu.ContextMenuMeasurements
import com.ixdenia.contextmenu.ContextMenuOverflowButton
import com.ixdenia.contextmenu.ContextMenuParams
import com.ixdenia.contextmenu.ContextMenuShortcut
import com.ixdenia.contextmenu.CustomContentContextMenuItem
import com.ixdenia.contextmenu.CustomContextMenuRepresentation
import com.ixdenia.contextmenu.Res
import com.ixdenia.contextmenu.content_copy
import com.ixdenia.contextmenu.content_paste
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

// An icon, a label and a shortcut in a row.
private class ShortcutItem(
  label: String,
  private val icon: DrawableResource,
  private val shortcut: ContextMenuShortcut,
  override val clickable: Boolean = true,
  onClick: () -> Unit = {},
) : CustomContentContextMenuItem(onClick, label) {
  // The onClick argument goes unused here because the representation's wrapping Box handles the
  // click whenever clickable is true. The horizontal padding matches plain rows, with 4 dp added
  // above and below.
  @Composable
  override fun Content(onClick: () -> Unit, params: ContextMenuParams) = Row(
    Modifier.padding(params.measurements.itemHorizontalPadding, 4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(painterResource(icon), null, tint = params.colors.icon)
    // weight(1f) takes up the leftover width, which pushes the shortcut text to the end of the
    // row.
    Text(label, Modifier.padding(horizontal = 8.dp).weight(1f), color = params.colors.text)
    Text(shortcut.toString(), color = params.colors.shortcutText)
  }
}

fun main() = application {
  Window(onCloseRequest = ::exitApplication, title = "Context menu example") {
    MaterialTheme {
      // The params are built inside MaterialTheme so that MaterialTheme.colors returns this
      // theme's colors.
      val params = ContextMenuParams(ContextMenuMeasurements(), ContextMenuColors(MaterialTheme.colors))
      CompositionLocalProvider(LocalContextMenuRepresentation provides CustomContextMenuRepresentation(params)) {
        // remember keeps the value across recompositions. Each action writes to it, and the text
        // below recomposes.
        var last by remember { mutableStateOf("nothing") }
        Column(Modifier.padding(16.dp)) {
          ContextMenuArea(
            items = {
              listOf(
                ShortcutItem("Copy", Res.drawable.content_copy, ContextMenuShortcut("C")) { last = "Copy" },
                ShortcutItem("Paste", Res.drawable.content_paste, ContextMenuShortcut("V"), false),
                ContextMenuDivider,
                ContextMenuItem("Select all") { last = "Select all" },
              )
            },
          ) {
            Text("Right-click here", Modifier.padding(vertical = 24.dp))
          }
          // Built with the default arguments, this button opens its menu below itself when
          // clicked.
          ContextMenuOverflowButton(items = { listOf(ContextMenuItem("Settings") { last = "Settings" }) })
          Text("Last clicked: $last")
        }
      }
    }
  }
}
