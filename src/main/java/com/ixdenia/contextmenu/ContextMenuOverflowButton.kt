package com.ixdenia.contextmenu

import androidx.compose.foundation.ContextMenuArea
import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.ContextMenuState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

/**
 * A button which opens a context menu when clicked; the context menu is not opened by clicks on the surrounding
 * context area.
 *
 * @param modifier the modifier applied to the button.
 * @param items the items of the context menu.
 * @param enabled whether the button is enabled.
 * @param state the context menu state.
 */
@Composable
fun ContextMenuOverflowButton(
  modifier: Modifier = Modifier,
  items: () -> List<ContextMenuItem> = { listOf() },
  enabled: Boolean = true,
  state: ContextMenuState = remember { ContextMenuState() },
) {
  // Descendants read true here, so content inside this button can tell it sits in an overflow
  // button rather than a plain context area.
  CompositionLocalProvider(LocalContextMenuButtonAnchor provides true) {
    // Disabled so right-clicks on the area never open the menu; only the button click does.
    ContextMenuArea(
      items = items,
      state = state,
      enabled = false,
    ) {
      // Remembered per state so recomposition reuses the same lambda, and a new state gets a new
      // one.
      val onClick: () -> Unit = remember(state) {
        { state.status = ContextMenuState.Status.Open(Rect.Zero) }
      }

      IconButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
      ) {
        Icon(
          imageVector = Icons.Default.MoreVert,
          contentDescription = null
        )
      }
    }
  }
}

/**
 * Defaults to false everywhere outside ContextMenuOverflowButton; being static, a change
 * recomposes the whole provided subtree.
 */
val LocalContextMenuButtonAnchor: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
