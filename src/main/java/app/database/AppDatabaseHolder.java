/*
 * Lazily builds a single Room database file named "qj-database" from the application that
 * AppHolder returns, and returns that same instance on later calls. Opening a version 1 file
 * upgrades it through MIGRATION_1_2.
 */
package app.database;

import android.app.Application;

import com.dalmevio.tangshan.database.AppDatabase;

import app.core2.AppHolder;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AppDatabaseHolder {

    private static AppDatabase database = null;

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // NOT NULL needs the DEFAULT 0 here, because SQLite cannot add a non-null column to a
            // table that already has rows unless it has a default to fill them with.
            database.execSQL("ALTER TABLE Message  ADD COLUMN isConfirm INTEGER NOT NULL DEFAULT 0");
        }
    };


    public static AppDatabase getDatabase() {
        if (database == null) {
            Application application = AppHolder.getApplication();
            database = Room.databaseBuilder(
                    application,
                    AppDatabase.class,
                    "qj-database"
            ).addMigrations(MIGRATION_1_2).build();
        }
        return database;
    }

}
