/*
 * Builds the Room open helper for the coffees and brews schema and hands out the DAOs. The
 * delegate creates the tables on a new file and turns on foreign keys on each open. It leaves
 * schema checks on existing files to TypedHolder. The DAOs are created lazily under a lock, one
 * per database instance.
 */
package io.github.adrian2414745.renroza.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.BrewDao_Impl;
import app.dao.BrewRepository;

/**
 * Creates the schema that TypedHolder.validateSchema expects, and the two DAOs. Room finds this
 * class by the name RenroZaDatabase + "_Impl".
 */
public final class RenroZaDatabase_Impl extends RenroZaDatabase {
    /**
     * Written into Room's master table when the tables are created and compared on later opens; it
     * is passed as both the identity and the legacy hash.
     */
    private static final String IDENTITY_HASH = "renroza-schema-1";

    private volatile BrewDao_Impl brewDao;

    private volatile BrewRepository coffeeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The delegate's argument is schema version 1.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `coffees` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `roastLevel` TEXT, `createdAt` INTEGER NOT NULL)");
                // ON DELETE CASCADE removes a coffee's brews with it, which
                // SuspendFunction.replaceAll relies on when it deletes every coffee.
                db.execSQL("CREATE TABLE IF NOT EXISTS `brews` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coffeeId` INTEGER NOT NULL, `groundsWeightG` REAL NOT NULL, `liquidWeightG` REAL NOT NULL, `liquidVolumeMl` REAL, `grindSize` REAL, `brewTimeSec` INTEGER, `waterTemp` REAL, `usedDispenser` INTEGER NOT NULL, `usedLeveler` INTEGER NOT NULL, `rating` INTEGER, `isFavorite` INTEGER NOT NULL, `favoritedAt` INTEGER, `notes` TEXT, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`coffeeId`) REFERENCES `coffees`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Serves the brew lookups by coffeeId and the cascade's search for child rows.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_brews_coffeeId` ON `brews` (`coffeeId`)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // brews is dropped before coffees, the table it references.
                db.execSQL("DROP TABLE IF EXISTS `brews`");
                db.execSQL("DROP TABLE IF EXISTS `coffees`");
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The connection is stored before the tracker is set up on it.
                mDatabase = db;
                // The cascade from coffees to brews needs foreign keys on for this connection.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Room calls this when it opens a database file it did not create itself.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                return app.renroza.data.TypedHolder.validateSchema(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are told about changes to these two tables.
        return new InvalidationTracker(this, "coffees", "brews");
    }

    @Override
    public void clearAllTables() {
        // Opens the database if it is not yet open.
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // Brews first, so no row is left pointing at a deleted coffee.
            db.execSQL("DELETE FROM `brews`");
            db.execSQL("DELETE FROM `coffees`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public BrewDao_Impl brewDao() {
        // Checked twice so the lock is taken only while the DAO is still null; volatile makes the
        // stored DAO visible to other threads.
        if (brewDao == null) {
            synchronized (this) {
                if (brewDao == null) {
                    brewDao = new BrewDao_Impl(this);
                }
            }
        }
        return brewDao;
    }

    @Override
    public BrewRepository coffeeDao() {
        // Same pattern for the coffee DAO, also built from this database.
        if (coffeeDao == null) {
            synchronized (this) {
                if (coffeeDao == null) {
                    coffeeDao = new BrewRepository(this);
                }
            }
        }
        return coffeeDao;
    }
}
