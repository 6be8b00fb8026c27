package com.galtevia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveBlockedApps(
    db: GalteViaDatabase,
    allAppsState: MutableState<List<InstalledApp>>,
    selected: SnapshotStateMap<String, Boolean>,
    onDone: () -> Unit
) {
    val allApps = allAppsState.value
    // Only entries mapped to true count; apps missing from selected or mapped to false are left
    // out.
    val selectedApps = allApps.filter { selected[it.packageName] == true }.map {
        BlockedAppEntity(it.packageName, it.appName)
    }
    // Clears before upserting so apps deselected since the last save are dropped; the two calls
    // are not shown to share a transaction, so a failure between them can leave an empty list.
    db.dao().clearBlockedApps()
    db.dao().upsertBlockedApps(selectedApps)
    // onDone runs on the main thread, only after both writes return.
    withContext(Dispatchers.Main) { onDone() }
}
