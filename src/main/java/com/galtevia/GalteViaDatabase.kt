/*
 * Stores blocked apps in one SQLite table keyed by package name; the DAO, built on the helper's
 * writable database, clears or upserts rows.
 */
package com.galtevia

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class GalteViaDatabase(context: Context) : SQLiteOpenHelper(context, "galtevia.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE blocked_apps (packageName TEXT PRIMARY KEY NOT NULL, appName TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Getting writableDatabase opens the file and runs onCreate on first use.
     */
    fun dao() = BlockedAppDao(writableDatabase)
}

class BlockedAppDao(private val db: SQLiteDatabase) {
    fun clearBlockedApps() {
        db.execSQL("DELETE FROM blocked_apps")
    }

    fun upsertBlockedApps(apps: List<BlockedAppEntity>) {
        for (app in apps) {
            // Repeated package names replace the existing row, so the list's last entry wins.
            db.execSQL("INSERT OR REPLACE INTO blocked_apps (packageName, appName) VALUES (?, ?)", arrayOf(app.packageName, app.appName))
        }
    }
}
