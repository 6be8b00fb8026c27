/*
 * Pairs an installed app's package name with its display name.
 */
package com.galtevia

data class InstalledApp(val packageName: String, val appName: String)
