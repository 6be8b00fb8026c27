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
    // share a transaction, so a failure between them keeps the list saved before.
    db.writableDatabase.beginTransaction()
    try {
        db.dao().clearBlockedApps()
        db.dao().upsertBlockedApps(selectedApps)
        db.writableDatabase.setTransactionSuccessful()
    } finally {
        db.writableDatabase.endTransaction()
    }
    // onDone runs on the main thread, only after both writes return.
    withContext(Dispatchers.Main) { onDone() }
}
