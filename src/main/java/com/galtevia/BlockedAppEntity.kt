/*
 * Holds one blocked app's package name and display name.
 */
package com.galtevia

data class BlockedAppEntity(val packageName: String, val appName: String)
