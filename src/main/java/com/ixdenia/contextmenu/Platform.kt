/*
 * Reports whether the JVM runs on macOS, reading os.name lazily, once.
 */
package com.ixdenia.contextmenu

import java.util.Locale

/**
 * Read once per process. Matches any os.name containing "mac", ignoring case.
 */
private val isMacOs: Boolean by lazy {
  System.getProperty("os.name").lowercase(Locale.getDefault()).contains("mac")
}

internal fun isMac(): Boolean {
  return isMacOs
}
