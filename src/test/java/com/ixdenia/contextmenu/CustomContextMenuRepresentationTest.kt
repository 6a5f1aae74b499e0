/*
 * UI tests that install the custom representation through a composition local and drive menus with
 * mouse input, clicks and keys. They check which rows accept clicks, that a click runs its item
 * and closes the menu, where the overflow button places its menu, and when the scrollbar appears.
 * The clicked field records the last action that ran.
 */
package com.ixdenia.contextmenu

import androidx.compose.foundation.ContextMenuArea
import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.LocalContextMenuRepresentation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.rightClick
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class CustomContextMenuRepresentationTest {
  @get:Rule
  val rule = createComposeRule()

  /**
   * Each item's action writes its label here, so a test can tell which item ran.
   */
  private var clicked = ""

  private val params = ContextMenuParams(ContextMenuMeasurements(), ContextMenuColors(Color.White, Color.Black))

  /**
   * A custom item that draws plain text and stores that text in clicked when run. Passing false
   * for clickable gives a row with no click target.
   */
  private inner class TextItem(
    private val text: String,
    override val clickable: Boolean = true,
  ) : CustomContentContextMenuItem(onClick = { clicked = text }) {
    @Composable
    override fun Content(onClick: () -> Unit, params: ContextMenuParams) = Text(text, color = params.colors.text)
  }

  @Composable
  private fun Menu(params: ContextMenuParams, content: @Composable () -> Unit) = CompositionLocalProvider(
    LocalContextMenuRepresentation provides CustomContextMenuRepresentation(params),
    content = content,
  )

  @Composable
  private fun Area(text: String, items: List<ContextMenuItem>) = ContextMenuArea(items = { items }) { Text(text) }

  @Test
  fun rightClickShowsTheItemsAndAClickRunsOneAndCloses() {
    // A plain item, a divider and a non-clickable custom item. One clickable custom item, Live, is
    // appended when the area is built.
    val items = listOf(ContextMenuItem("Plain") { clicked = "Plain" }, ContextMenuDivider, TextItem("Static", false))
    rule.setContent { Menu(params) { Area("Area", items + TextItem("Live")) } }
    // Each round reopens the menu, first running Plain and then Live.
    listOf("Plain", "Live").forEach { label ->
      rule.onNodeWithText("Area").performMouseInput { rightClick() }
      // Static has no click target, so clicking it must neither run an action nor close the menu.
      // The count check that follows depends on the menu still being open.
      rule.onNodeWithText("Static").performClick()
      // Only Plain and Live carry click actions. The divider, Static and the area text do not.
      rule.onAllNodes(hasClickAction()).assertCountEquals(2)
      rule.onNodeWithText(label).performClick()
      assertEquals(label, clicked)
      // The menu has closed after the click.
      rule.onNodeWithText("Static").assertDoesNotExist()
    }
  }

  @Test
  fun overflowButtonOpensBelowItselfOnClickOnly() {
    rule.setContent {
      Menu(params) {
        Column {
          ContextMenuOverflowButton(Modifier.testTag("on"), { listOf(ContextMenuItem("Open") {}) })
          ContextMenuOverflowButton(Modifier.testTag("off"), { listOf(ContextMenuItem("Off") {}) }, false)
        }
      }
    }
    // A right-click on the button must not open its menu, and the button given false as its third
    // argument must not open on a click. Only a plain click on "on" opens a menu, and its item
    // must lie below the button.
    rule.onNodeWithTag("on").performMouseInput { rightClick() }
    rule.onNodeWithText("Open").assertDoesNotExist()
    rule.onNodeWithTag("off").performClick()
    rule.onNodeWithText("Off").assertDoesNotExist()
    rule.onNodeWithTag("on").performClick()
    assertTrue(rule.onNodeWithText("Open").getBoundsInRoot().top >= rule.onNodeWithTag("on").getBoundsInRoot().bottom)
  }

  @Test
  fun scrollbarShowsOnOverflowOnlyWhenAskedAndEscapeCloses() {
    // Forty rows overflow the menu, while the Short area's single row fits.
    val many = List(40) { ContextMenuItem("Item $it") {} }
    rule.setContent {
      Column {
        Menu(params) { Area("Long", many) }
        Menu(params.copy(showScrollbarOnOverFlow = false)) { Area("Hidden", many) }
        Menu(params) { Area("Short", many.take(1)) }
      }
    }
    // The test identifies the scrollbar thumb by its 4 dp rounded shape.
    val thumb = SemanticsMatcher.expectValue(SemanticsProperties.Shape, RoundedCornerShape(4.dp))
    // Expect one thumb when the list overflows with the scrollbar enabled, none when
    // showScrollbarOnOverFlow is false, and none when the list fits.
    listOf("Long" to 1, "Hidden" to 0, "Short" to 0).forEach { (area, thumbs) ->
      rule.onNodeWithText(area).performMouseInput { rightClick() }
      rule.onAllNodes(thumb).assertCountEquals(thumbs)
      // Escape sent inside the focused popup closes it, so the next round's lookup of Item 0 finds
      // only the newly opened menu.
      rule.onNodeWithText("Item 0").performKeyInput { pressKey(Key.Escape) }
      rule.onNodeWithText("Item 0").assertDoesNotExist()
    }
  }
}
