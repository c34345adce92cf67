/*
 * Room builds the database with Message as its only table, at schema version 2; with exportSchema
 * false no schema file is written.
 */
package com.dalmevio.tangshan.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.MessageDao
import com.dalmevio.tangshan.database.entity.Message

/** The app's Room database ("qj-database", see app.database.AppDatabaseHolder). */
@Database(entities = [Message::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
}
