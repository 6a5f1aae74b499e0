/*
 * Renders a context menu as a focusable popup that lists the items for the current open request.
 * Nothing is composed unless the state is Open. It picks a position, opens a Popup that both
 * dismissal and Escape close by setting the state to Closed, and lays the items out in a
 * scrollable column styled from params. Each item click closes the menu first and then runs the
 * item's action. A scrollbar is drawn over the column only when params ask for it and the content
 * overflows.
 */
package com.ixdenia.contextmenu

import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.ContextMenuRepresentation
import androidx.compose.foundation.ContextMenuState
import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.rememberComponentRectPositionProvider
import androidx.compose.ui.window.rememberPopupPositionProviderAtPosition

/**
 * Draws menus with [ContextMenuDivider] as a line, [CustomContentContextMenuItem] through its
 * Content and other items as label rows; install it with `LocalContextMenuRepresentation provides`.
 */
class CustomContextMenuRepresentation(
  private val params: ContextMenuParams,
) : ContextMenuRepresentation {

  @OptIn(ExperimentalComposeUiApi::class)
  @Composable
  override fun Representation(state: ContextMenuState, items: () -> List<ContextMenuItem>) {
    // When the state is Closed this returns before composing anything, so the popup vanishes as
    // soon as close sets Closed.
    val status = state.status as? ContextMenuState.Status.Open ?: return
    val close = { state.status = ContextMenuState.Status.Closed }
    // When the anchor local is true, the popup is aligned to the bottom of the component's rect.
    // Otherwise it appears at the center of the rect carried by Open, such as the pointer position
    // of a right-click.
    val positionProvider = if (LocalContextMenuButtonAnchor.current) {
      rememberComponentRectPositionProvider(Alignment.BottomStart, Alignment.BottomEnd)
    } else {
      rememberPopupPositionProviderAtPosition(positionPx = status.rect.center)
    }
    // focusable = true lets the popup receive key events. The handler consumes only an Escape
    // KeyDown, closing the menu, and returns false so every other key passes on.
    Popup(
      popupPositionProvider = positionProvider,
      onDismissRequest = close,
      properties = PopupProperties(focusable = true),
      onKeyEvent = {
        val escape = it.type == KeyEventType.KeyDown && it.key == Key.Escape
        if (escape) close()
        escape
      },
    ) {
      val measurements = params.measurements
      val scrollState = rememberScrollState()
      Box(Modifier.shadow(8.dp).background(params.colors.surface)) {
        // widthIn plus IntrinsicSize.Max make the column as wide as its widest row but never
        // narrower than minWidth, so rows using fillMaxWidth all share one width. verticalScroll
        // lets a list taller than the window scroll.
        Column(
          Modifier
            .widthIn(min = measurements.minWidth)
            .width(IntrinsicSize.Max)
            .verticalScroll(scrollState)
            .padding(vertical = measurements.verticalPadding),
        ) {
          // items() is called on every composition, so the rows reflect the current list.
          items().forEach { item ->
            val onClick = {
              close()
              item.onClick()
            }
            // Dividers take no clicks. Custom items get a click target only when item.clickable is
            // true, and they also receive onClick to wire up themselves. All other items become a
            // fixed-height label row that is always clickable.
            when (item) {
              is ContextMenuDivider -> Divider(
                modifier = Modifier.padding(vertical = measurements.dividerPadding),
                color = params.colors.divider,
              )
              is CustomContentContextMenuItem -> Box(
                Modifier
                  .fillMaxWidth()
                  .then(if (item.clickable) Modifier.clickable(onClick = onClick) else Modifier),
              ) {
                item.Content(onClick, params)
              }
              else -> Box(
                Modifier
                  .clickable(onClick = onClick)
                  .fillMaxWidth()
                  .height(measurements.itemHeight)
                  .padding(horizontal = measurements.itemHorizontalPadding),
                contentAlignment = Alignment.CenterStart,
              ) {
                Text(item.label, color = params.colors.text)
              }
            }
          }
        }
        // maxValue is above 0 only when the content is taller than the visible area, so a menu
        // that fits never shows a scrollbar.
        if (params.showScrollbarOnOverFlow && scrollState.maxValue > 0) {
          VerticalScrollbar(
            adapter = rememberScrollbarAdapter(scrollState),
            modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight(),
          )
        }
      }
    }
  }
}
