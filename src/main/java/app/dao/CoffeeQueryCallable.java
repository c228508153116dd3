/*
 * Each instance pairs a BrewRepository and a RoomSQLiteQuery with a kind, and call() turns the
 * cursor into a list of BrewEntity (0), one CoffeeEntity or null (1), one String or null (2), a
 * list of CoffeeSummary (3), or a list of CoffeeEntity (any other kind). Every branch closes its
 * cursor in a finally block. Kinds 0, 1 and the default release the query inside call(), while
 * kinds 2 and 3 leave that to finalize().
 */
package app.dao;

import android.database.Cursor;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs one read query against dao.db and maps the cursor rows to entities. The kind field
 * picks the mapping and the columns it expects.
 */
public final class CoffeeQueryCallable implements Callable {
    /** Selects which query result is read from the cursor. */
    public final int kind;
    /**
     * Supplies dao.db, the database every branch queries.
     */
    public final BrewRepository dao;
    /**
     * Owned by this object after construction: released either in call() or in finalize(),
     * depending on kind.
     */
    public final RoomSQLiteQuery query;

    public CoffeeQueryCallable(BrewRepository dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // No branch opens a transaction; each is a single read that returns its mapped value.
        switch (this.kind) {
            case 0:
                {
                    // list of brews
                    final Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    // Declared before the try so the filled list can be returned after finally
                    // closes the cursor.
                    final ArrayList list;
                    try {
                        // Column positions are looked up by name once, before the loop; a missing
                        // column makes CursorUtil.getColumnIndexOrThrow throw, and the finally
                        // block still closes the cursor and releases the query.
                        final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int coffeeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coffeeId");
                        final int groundsWeightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groundsWeightG");
                        final int liquidWeightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liquidWeightG");
                        final int liquidVolumeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liquidVolumeMl");
                        final int grindSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "grindSize");
                        final int brewTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "brewTimeSec");
                        final int waterTempColumn = CursorUtil.getColumnIndexOrThrow(cursor, "waterTemp");
                        final int usedDispenserColumn = CursorUtil.getColumnIndexOrThrow(cursor, "usedDispenser");
                        final int usedLevelerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "usedLeveler");
                        final int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                        final int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                        final int favoritedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favoritedAt");
                        final int notesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                        final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        // Sized to the row count up front; with no rows the result is an empty
                        // list, not null.
                        list = new ArrayList(cursor.getCount());
                        // moveToNext from the position before the first row visits each row once,
                        // in the order the query returns them.
                        while (cursor.moveToNext()) {
                            final long id = cursor.getLong(idColumn);
                            final long coffeeId = cursor.getLong(coffeeIdColumn);
                            final double groundsWeightG = cursor.getDouble(groundsWeightColumn);
                            final double liquidWeightG = cursor.getDouble(liquidWeightColumn);
                            // isNull is checked first so SQL NULL becomes Java null instead of
                            // whatever getDouble yields for NULL; the same pattern covers the
                            // other nullable columns.
                            final Double liquidVolumeMl = cursor.isNull(liquidVolumeColumn) ? null : Double.valueOf(cursor.getDouble(liquidVolumeColumn));
                            final Double grindSize = cursor.isNull(grindSizeColumn) ? null : Double.valueOf(cursor.getDouble(grindSizeColumn));
                            final Integer brewTimeSec = cursor.isNull(brewTimeColumn) ? null : Integer.valueOf(cursor.getInt(brewTimeColumn));
                            final Double waterTemp = cursor.isNull(waterTempColumn) ? null : Double.valueOf(cursor.getDouble(waterTempColumn));
                            // Booleans are stored as integers and any nonzero value reads as true,
                            // so 1 or 2 give true and 0 gives false.
                            final boolean usedDispenser = cursor.getInt(usedDispenserColumn) != 0;
                            final boolean usedLeveler = cursor.getInt(usedLevelerColumn) != 0;
                            final Integer rating = cursor.isNull(ratingColumn) ? null : Integer.valueOf(cursor.getInt(ratingColumn));
                            final boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                            final Long favoritedAt = cursor.isNull(favoritedAtColumn) ? null : Long.valueOf(cursor.getLong(favoritedAtColumn));
                            final String notes = cursor.isNull(notesColumn) ? null : cursor.getString(notesColumn);
                            final long createdAt = cursor.getLong(createdAtColumn);
                            // Arguments follow the BrewEntity constructor order exactly; swapping
                            // two double columns would still compile but mix the values.
                            list.add(new BrewEntity(id, coffeeId, groundsWeightG, liquidWeightG, liquidVolumeMl, grindSize, brewTimeSec, waterTemp, usedDispenser, usedLeveler, rating, isFavorite, favoritedAt, notes, createdAt));
                        }
                    } finally {
                        // query.release() sits in finally after close, so it runs even when reading
                        // fails.
                        cursor.close();
                        query.release();
                    }
                    // Returned only after finally has closed the cursor and released the query.
                    return list;
                }
            case 1:
                {
                    // single coffee, or null when there is no row
                    final Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    Object result;
                    try {
                        final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int roastLevelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "roastLevel");
                        final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        // Only the first row is read; any further rows are ignored.
                        final boolean hasRow = cursor.moveToFirst();
                        String roastLevel = null;
                        // Stays null when the query returns no row, which is how the caller sees a
                        // missing coffee.
                        result = null;
                        if (hasRow) {
                            final long id = cursor.getLong(idColumn);
                            final String name = cursor.getString(nameColumn);
                            if (!cursor.isNull(roastLevelColumn)) {
                                roastLevel = cursor.getString(roastLevelColumn);
                                result = roastLevel;
                            }
                            final long createdAt = cursor.getLong(createdAtColumn);
                            // Built from id, name, roastLevel (null when that column is NULL) and
                            // createdAt; this replaces any value assigned to result above.
                            result = new CoffeeEntity(id, name, roastLevel, createdAt);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return result;
                }
            case 2:
                {
                    // single text value of the first column; the query is released in finalize()
                    final Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    try {
                        // Reads column 0 of the first row; with no rows or a NULL value it returns
                        // null, so a missing row and a NULL value look the same to the caller.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                    } finally {
                        // Closed in finally even when moveToFirst or getString throws; the query
                        // stays unreleased until finalize().
                        cursor.close();
                    }
                }
            case 3:
                {
                    // list of coffee summaries read by column position; the query is released in finalize()
                    final Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    final ArrayList list;
                    try {
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Columns are read by position 0 to 7, not by name, so the query's
                            // SELECT list must keep this order: id, name, roastLevel, lastBrewId,
                            // groundsWeightG, grindSize, brewTimeSec, liquidWeightG.
                            final long id = cursor.getLong(0);
                            final String name = cursor.getString(1);
                            // Every column from position 2 on is checked with isNull and may come
                            // back null in the CoffeeSummary.
                            final String roastLevel = cursor.isNull(2) ? null : cursor.getString(2);
                            final Long lastBrewId = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                            // Unlike in BrewEntity, groundsWeightG and liquidWeightG are nullable
                            // Doubles here and stay null when the column is NULL.
                            final Double groundsWeightG = cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4));
                            final Double grindSize = cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5));
                            final Integer brewTimeSec = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                            final Double liquidWeightG = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                            list.add(new CoffeeSummary(id, name, roastLevel, lastBrewId, groundsWeightG, grindSize, brewTimeSec, liquidWeightG));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Any kind other than 0 to 3 lands here, reading the same four columns as kind 1 but
            // for every row.
            default:
                {
                    // list of coffees
                    final Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    final ArrayList list;
                    try {
                        final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int roastLevelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "roastLevel");
                        final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final long id = cursor.getLong(idColumn);
                            final String name = cursor.getString(nameColumn);
                            // roastLevel is the only nullable column read here; id, name and
                            // createdAt are read directly.
                            final String roastLevel = cursor.isNull(roastLevelColumn) ? null : cursor.getString(roastLevelColumn);
                            final long createdAt = cursor.getLong(createdAtColumn);
                            list.add(new CoffeeEntity(id, name, roastLevel, createdAt));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
        }
    }

    /**
     * Kinds 2 and 3 run query.release() here because their call() branch does not. Every other kind
     * already ran it in call() and goes on to super.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        // Only the kind decides whether to release; call() is not consulted, so kinds 2 and 3
        // release here whether or not call() ever ran.
        switch (kind) {
            case 2:
                query.release();
                return;
            case 3:
                query.release();
                return;
            default:
                // Kinds other than 2 and 3 do no work of their own here and defer to
                // Object.finalize().
                super.finalize();
                return;
        }
    }
}
