package com.ixdenia.contextmenu

import java.util.Locale

/**
 * Read once per process. Matches any os.name containing "mac", ignoring case.
 */
private val isMacOs: Boolean by lazy {
  val os = System.getProperty("os.name")
  os.lowercase(Locale.getDefault()).contains("mac")
}

internal fun isMac(): Boolean {
  return isMacOs
}
