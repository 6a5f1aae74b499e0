/*
 * Unit tests for how shortcuts print, how colors are derived from Material colors, and the bundled
 * drawables.
 */
package com.ixdenia.contextmenu

import androidx.compose.material.darkColors
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PartsTest {
  @Test
  fun shortcutListsModifiersInOrderBeforeTheKey() {
    // Ctrl appears although no ctrl argument is passed, so ctrl defaults to true. Modifiers print
    // as Ctrl, Alt, Shift, then the key, joined by a plus sign.
    assertEquals("Ctrl+Alt+Shift+V", ContextMenuShortcut("V", alt = true, shift = true).toString())
    assertEquals("Shift+X", ContextMenuShortcut("X", ctrl = false, shift = true).toString())
  }

  @Test
  fun materialColorsGiveSurfaceAndColorsDerivedFromOnSurface() {
    val on = Color(0xFFEEDDCC)
    val colors = ContextMenuColors(darkColors(surface = Color.DarkGray, onSurface = on))
    // Expected order: the surface color, then onSurface three times, then onSurface at 0.12 alpha.
    assertEquals(ContextMenuColors(Color.DarkGray, on, on, on, on.copy(alpha = 0.12f)), colors)
  }

  @OptIn(ExperimentalResourceApi::class)
  @Test
  fun eachDrawableIsListedAndItsSvgLoads() {
    val drawables = Res.allDrawableResources
    // The set must match exactly, so adding or removing a drawable means updating this list.
    assertEquals(setOf("arrow_right", "content_copy", "content_cut", "content_paste"), drawables.keys)
    drawables.values.forEach {
      val bytes = runBlocking { getDrawableResourceBytes(getSystemResourceEnvironment(), it) }
      // Each resource's bytes must decode to text that starts with an svg tag.
      assertTrue(bytes.decodeToString().startsWith("<svg"))
    }
  }
}
