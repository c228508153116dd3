package app.dao;

import android.database.Cursor;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import r1.n_2;
import r1.w_2;
import s.c_2;

/**
 * Runs one read query against repository.db and maps the cursor rows to entities. The kind field
 * picks the mapping and the columns it expects.
 */
public final class CoffeeQueryCallable implements Callable {
    /** Selects which query result is read from the cursor. */
    public final int kind;
    public final BrewRepository repository;
    public final w_2 query;

    /**
     * Kinds 0 to 3 pick a specific mapping, and any other value reads a list of coffees.
     */
    public CoffeeQueryCallable(BrewRepository repository, w_2 query, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.query = query;
    }

    /**
     * Every branch closes the cursor in finally, so it is closed even when reading a row throws.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // list of brews
                    final Cursor cursor = c_2.q((RenroZaDatabase_Impl) repository.db, query);
                    final ArrayList list;
                    try {
                        // Column positions are looked up once by name before the loop, so the loop
                        // reads by index only.
                        final int idColumn = n_2.g(cursor, "id");
                        final int coffeeIdColumn = n_2.g(cursor, "coffeeId");
                        final int groundsWeightColumn = n_2.g(cursor, "groundsWeightG");
                        final int liquidWeightColumn = n_2.g(cursor, "liquidWeightG");
                        final int liquidVolumeColumn = n_2.g(cursor, "liquidVolumeMl");
                        final int grindSizeColumn = n_2.g(cursor, "grindSize");
                        final int brewTimeColumn = n_2.g(cursor, "brewTimeSec");
                        final int waterTempColumn = n_2.g(cursor, "waterTemp");
                        final int usedDispenserColumn = n_2.g(cursor, "usedDispenser");
                        final int usedLevelerColumn = n_2.g(cursor, "usedLeveler");
                        final int ratingColumn = n_2.g(cursor, "rating");
                        final int isFavoriteColumn = n_2.g(cursor, "isFavorite");
                        final int favoritedAtColumn = n_2.g(cursor, "favoritedAt");
                        final int notesColumn = n_2.g(cursor, "notes");
                        final int createdAtColumn = n_2.g(cursor, "createdAt");
                        // The list is sized from the row count, and an empty result gives an empty
                        // list, never null.
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final long id = cursor.getLong(idColumn);
                            final long coffeeId = cursor.getLong(coffeeIdColumn);
                            final double groundsWeightG = cursor.getDouble(groundsWeightColumn);
                            final double liquidWeightG = cursor.getDouble(liquidWeightColumn);
                            // The primitive getters cannot return null, so isNull decides first
                            // between null and a boxed value for each nullable column.
                            final Double liquidVolumeMl = cursor.isNull(liquidVolumeColumn) ? null : Double.valueOf(cursor.getDouble(liquidVolumeColumn));
                            final Double grindSize = cursor.isNull(grindSizeColumn) ? null : Double.valueOf(cursor.getDouble(grindSizeColumn));
                            final Integer brewTimeSec = cursor.isNull(brewTimeColumn) ? null : Integer.valueOf(cursor.getInt(brewTimeColumn));
                            final Double waterTemp = cursor.isNull(waterTempColumn) ? null : Double.valueOf(cursor.getDouble(waterTempColumn));
                            // Flags are stored as integers, and any non-zero value reads as true.
                            final boolean usedDispenser = cursor.getInt(usedDispenserColumn) != 0;
                            final boolean usedLeveler = cursor.getInt(usedLevelerColumn) != 0;
                            final Integer rating = cursor.isNull(ratingColumn) ? null : Integer.valueOf(cursor.getInt(ratingColumn));
                            final boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                            final Long favoritedAt = cursor.isNull(favoritedAtColumn) ? null : Long.valueOf(cursor.getLong(favoritedAtColumn));
                            final String notes = cursor.isNull(notesColumn) ? null : cursor.getString(notesColumn);
                            final long createdAt = cursor.getLong(createdAtColumn);
                            list.add(new BrewEntity(id, coffeeId, groundsWeightG, liquidWeightG, liquidVolumeMl, grindSize, brewTimeSec, waterTemp, usedDispenser, usedLeveler, rating, isFavorite, favoritedAt, notes, createdAt));
                        }
                    } finally {
                        // query.c() sits in finally after close, so it runs even when reading
                        // fails.
                        cursor.close();
                        query.c();
                    }
                    return list;
                }
            case 1:
                {
                    // single coffee, or null when there is no row
                    final Cursor cursor = c_2.q((RenroZaDatabase_Impl) repository.db, query);
                    Object result;
                    try {
                        final int idColumn = n_2.g(cursor, "id");
                        final int nameColumn = n_2.g(cursor, "name");
                        final int roastLevelColumn = n_2.g(cursor, "roastLevel");
                        final int createdAtColumn = n_2.g(cursor, "createdAt");
                        // Only the first row is read. Further rows are ignored, and no row yields
                        // null.
                        final boolean hasRow = cursor.moveToFirst();
                        String roastLevel = null;
                        result = null;
                        if (hasRow) {
                            final long id = cursor.getLong(idColumn);
                            final String name = cursor.getString(nameColumn);
                            if (!cursor.isNull(roastLevelColumn)) {
                                roastLevel = cursor.getString(roastLevelColumn);
                                result = roastLevel;
                            }
                            final long createdAt = cursor.getLong(createdAtColumn);
                            // roastLevel stays null when its column is NULL.
                            result = new CoffeeEntity(id, name, roastLevel, createdAt);
                        }
                    } finally {
                        cursor.close();
                        query.c();
                    }
                    return result;
                }
            case 2:
                {
                    // single text value of the first column; the query is released in finalize()
                    final Cursor cursor = c_2.q((RenroZaDatabase_Impl) repository.db, query);
                    try {
                        // An empty result and a NULL first column both return null.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
            case 3:
                {
                    // list of coffee summaries read by column position; the query is released in finalize()
                    final Cursor cursor = c_2.q((RenroZaDatabase_Impl) repository.db, query);
                    final ArrayList list;
                    try {
                        list = new ArrayList(cursor.getCount());
                        // Columns are read by position, so the query's select list must keep this
                        // order: id, name, then six nullable values matching the CoffeeSummary
                        // constructor arguments.
                        while (cursor.moveToNext()) {
                            final long id = cursor.getLong(0);
                            final String name = cursor.getString(1);
                            final String text = cursor.isNull(2) ? null : cursor.getString(2);
                            final Long longValue = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                            final Double firstDouble = cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4));
                            final Double secondDouble = cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5));
                            final Integer intValue = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                            final Double thirdDouble = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                            list.add(new CoffeeSummary(id, name, text, longValue, firstDouble, secondDouble, intValue, thirdDouble));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            default:
                {
                    // list of coffees
                    final Cursor cursor = c_2.q((RenroZaDatabase_Impl) repository.db, query);
                    final ArrayList list;
                    try {
                        final int idColumn = n_2.g(cursor, "id");
                        final int nameColumn = n_2.g(cursor, "name");
                        final int roastLevelColumn = n_2.g(cursor, "roastLevel");
                        final int createdAtColumn = n_2.g(cursor, "createdAt");
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final long id = cursor.getLong(idColumn);
                            final String name = cursor.getString(nameColumn);
                            final String roastLevel = cursor.isNull(roastLevelColumn) ? null : cursor.getString(roastLevelColumn);
                            final long createdAt = cursor.getLong(createdAtColumn);
                            list.add(new CoffeeEntity(id, name, roastLevel, createdAt));
                        }
                    } finally {
                        cursor.close();
                        query.c();
                    }
                    return list;
                }
        }
    }

    /**
     * Kinds 2 and 3 run query.c() here because their call() branch does not. Every other kind
     * already ran it in call() and goes on to super.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 2:
                query.c();
                return;
            case 3:
                query.c();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
