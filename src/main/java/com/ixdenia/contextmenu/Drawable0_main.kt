/*
 * Declares four SVG drawable resources, each built once on first read. They are reachable through
 * Res.drawable extension properties or, via _collectMainDrawable0Resources, by name in a map the
 * caller supplies. Each init function names its resource with a "drawable:" prefix and gives it a
 * single ResourceItem.
 */
package com.ixdenia.contextmenu

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

@InternalResourceApi
internal fun _collectMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Map keys are the bare names without the "drawable:" prefix, and reading each MainDrawable0
  // member here runs its lazy initializer.
  map.put("arrow_right", MainDrawable0.arrow_right)
  map.put("content_copy", MainDrawable0.content_copy)
  map.put("content_cut", MainDrawable0.content_cut)
  map.put("content_paste", MainDrawable0.content_paste)
}

/**
 * Every read returns the same cached instance from MainDrawable0.
 */
public val Res.drawable.arrow_right: DrawableResource
  get() = MainDrawable0.arrow_right

/**
 * Private holder whose lazy delegates, synchronized by default, build each resource only on first
 * access.
 */
private object MainDrawable0 {
  public val arrow_right: DrawableResource by lazy {
      init_arrow_right()
    }

  public val content_copy: DrawableResource by lazy {
      init_content_copy()
    }

  public val content_cut: DrawableResource by lazy {
      init_content_cut()
    }

  public val content_paste: DrawableResource by lazy {
      init_content_paste()
    }
}

/**
 * The empty qualifier set means this one SVG path is the only variant offered.
 */
@OptIn(InternalResourceApi::class)
private fun init_arrow_right(): DrawableResource = DrawableResource(
  "drawable:arrow_right",
  setOf(
    ResourceItem(setOf(), "composeResources/com.ixdenia.contextmenu/drawable/arrow_right.svg", -1, -1),
  )
)

public val Res.drawable.content_copy: DrawableResource
  get() = MainDrawable0.content_copy

@OptIn(InternalResourceApi::class)
private fun init_content_copy(): DrawableResource = DrawableResource(
  "drawable:content_copy",
  setOf(
    ResourceItem(setOf(), "composeResources/com.ixdenia.contextmenu/drawable/content_copy.svg", -1, -1),
  )
)

public val Res.drawable.content_cut: DrawableResource
  get() = MainDrawable0.content_cut

@OptIn(InternalResourceApi::class)
private fun init_content_cut(): DrawableResource = DrawableResource(
  "drawable:content_cut",
  setOf(
    ResourceItem(setOf(), "composeResources/com.ixdenia.contextmenu/drawable/content_cut.svg", -1, -1),
  )
)

public val Res.drawable.content_paste: DrawableResource
  get() = MainDrawable0.content_paste

@OptIn(InternalResourceApi::class)
private fun init_content_paste(): DrawableResource = DrawableResource(
  "drawable:content_paste",
  setOf(
    ResourceItem(setOf(), "composeResources/com.ixdenia.contextmenu/drawable/content_paste.svg", -1, -1),
  )
)
