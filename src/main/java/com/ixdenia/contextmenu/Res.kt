package com.ixdenia.contextmenu

/**
 * The library's resources, read through the accessors on [Res.drawable].
 */
object Res {
  /**
   * The drawable accessors, such as `Res.drawable.arrow_right`.
   */
  object drawable
}
