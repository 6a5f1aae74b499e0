/*
 * Builds lookup maps from a name to a Compose resource, one per resource kind, and exposes each as
 * a read-only extension property on Res. Each map is built lazily on first read and then reused.
 * Only the drawable map is handed to a collector; the string, string-array, plural and font maps
 * stay empty.
 */
package com.ixdenia.contextmenu

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
private val drawableResourceMap: Map<String, DrawableResource> by lazy {
    val map = mutableMapOf<String, DrawableResource>()
    // The mutable map is passed in for the call to add entries, then returned typed as a read-only
    // Map.
    _collectMainDrawable0Resources(map)
    map
}

/**
 * Nothing is added here, so this and the next three maps are always empty.
 */
private val stringResourceMap: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>()
}

private val stringArrayResourceMap: Map<String, StringArrayResource> by lazy {
    mutableMapOf<String, StringArrayResource>()
}

private val pluralStringResourceMap: Map<String, PluralStringResource> by lazy {
    mutableMapOf<String, PluralStringResource>()
}

private val fontResourceMap: Map<String, FontResource> by lazy {
    mutableMapOf<String, FontResource>()
}

/**
 * Every read returns the same cached map instance.
 */
@ExperimentalResourceApi
public val Res.allDrawableResources: Map<String, DrawableResource>
    get() = drawableResourceMap

@ExperimentalResourceApi
public val Res.allStringResources: Map<String, StringResource>
    get() = stringResourceMap

@ExperimentalResourceApi
public val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = stringArrayResourceMap

@ExperimentalResourceApi
public val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = pluralStringResourceMap

@ExperimentalResourceApi
public val Res.allFontResources: Map<String, FontResource>
    get() = fontResourceMap
