/*
 * Runs a prepared Room query against the owner's database and turns rows of the brews columns into
 * BrewEntity objects, with kind choosing the result shape. call() opens a cursor through
 * DBUtil.query and looks up all fifteen column indices by name. It then reads either just the
 * first row (kind 0) or every row (any other kind). Both branches close the cursor in a finally
 * block. The shared statement is released at the end of each kind 0 call, or for kind 1 from
 * finalize(). Nullable columns go through isNull checks, so SQL NULL stays Java null.
 */
package app.dao;

import android.database.Cursor;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * kind 0 maps the first result row to a BrewEntity or returns null; any other kind maps every row
 * into a list. Only kind 0 calls statement.release() after each call.
 */
public final class DaoQueryTask implements Callable
{
    /**
     * Set once in the constructor and read by both call() and finalize(), so one value decides
     * both the result shape and where statement gets released.
     */
    public final int kind;
    /**
     * Supplies the database field that each branch casts to RenroZaDatabase_Impl before querying.
     */
    public final BrewDao_Impl owner;
    /**
     * The one query both branches run; kind 0 releases it at the end of each call, kind 1 only
     * when the task is finalized.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values without checks; a null owner or statement only fails once call()
     * dereferences it.
     */
    public DaoQueryTask(BrewDao_Impl owner,
                        RoomSQLiteQuery statement,
                        final int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call()
    {
        // Only 0 has its own case; 1, 2 and negative values all take the default list branch.
        switch(this.kind) {
            case 0: final RenroZaDatabase_Impl db
                    = (RenroZaDatabase_Impl) owner.database;
                final RoomSQLiteQuery query = this.statement;
                // The false argument tells DBUtil not to copy the cursor and null passes no
                // cancellation signal, so rows are read straight from the live cursor.
                final Cursor cursor = androidx.room.util
                        .DBUtil
                        .query(db, query, false, null);
                try
                {
                    // Indices are looked up by name rather than assumed, so column order in the
                    // query does not matter. A missing column throws here, before any row is read,
                    // and the finally block still closes the cursor and releases the query.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int coffeeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coffeeId");
                    final int groundsWeightGIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groundsWeightG");
                    final int liquidWeightGIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liquidWeightG");
                    final int liquidVolumeMlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liquidVolumeMl");
                    final int grindSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grindSize");
                    final int brewTimeSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brewTimeSec");
                    final int waterTempIndex = CursorUtil.getColumnIndexOrThrow(cursor, "waterTemp");
                    final int usedDispenserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usedDispenser");
                    final int usedLevelerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usedLeveler");
                    final int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    final int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int favoritedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoritedAt");
                    final int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final Double liquidVolumeMl;
                    final Double grindSize;
                    final Double waterTemp;
                    final BrewEntity brew;
                    // moveToFirst() returns false on an empty result, which leads to a null
                    // return; when several rows match, only the first is read.
                    final boolean hasRow = cursor.moveToFirst();
                    Double liquidVolume;
                    boolean usedLeveler;
                    Integer brewTimeSec;
                    Integer rating;
                    Long favoritedAt;

                    if(hasRow)
                    {
                        // id, coffeeId and both weights are read with no isNull check, unlike the
                        // nullable columns below.
                        final long id = cursor.getLong(idIndex);
                        final long coffeeId = cursor.getLong(coffeeIdIndex);
                        final double groundsWeightG = cursor.getDouble(groundsWeightGIndex);
                        final double liquidWeightG = cursor.getDouble(liquidWeightGIndex);
                        // Checking isNull first keeps SQL NULL as a null Double; getDouble alone
                        // would not return null.
                        if(cursor.isNull(liquidVolumeMlIndex))
                        {
                            liquidVolumeMl = null;
                        }
                        else
                        {
                            liquidVolumeMl = cursor.getDouble(liquidVolumeMlIndex);
                        }
                        final Double liquidVolumeValue = liquidVolumeMl;
                        if(cursor.isNull(grindSizeIndex))
                {
                            grindSize = null;
                        }
                        else
                        {
                            grindSize = cursor.getDouble(grindSizeIndex);
                        }
                        final Double grindSizeValue = grindSize;
                        if(cursor.isNull(brewTimeSecIndex))
                        {
                            brewTimeSec = null;
                        }
                        else
                        {
                            brewTimeSec = cursor.getInt(brewTimeSecIndex);
                        }
                        final Integer brewTimeSecValue = brewTimeSec;
                        if(cursor.isNull(waterTempIndex))
                {
                            waterTemp = null;
                        }
                        else
                        {
                            waterTemp = cursor.getDouble(waterTempIndex);
                        }
                        final Double waterTempValue = waterTemp;
                        // Flags are stored as integers and any nonzero value reads as true, so 0
                        // gives false while 1 or 2 give true.
                        final boolean usedDispenser
                                = (cursor.getInt(usedDispenserIndex) != 0);
                        boolean usedLevelerValue
                                = (cursor.getInt(usedLevelerIndex) != 0);
                        if(cursor.isNull(ratingIndex))
                        {
                            rating = null;
                        }
                        else
                        {
                            rating = cursor.getInt(ratingIndex);
                        }
                        liquidVolume = liquidVolumeValue;
                        final boolean isFavorite
                                = (cursor.getInt(
                                isFavoriteIndex
                        ) != 0);
                        // favoritedAt is read independently of isFavorite, so a row may yield
                        // isFavorite true with favoritedAt null, or the reverse.
                        if(cursor.isNull(
                                favoritedAtIndex
                        ))
                        {
                            favoritedAt = null;
                        }
                        else
                        {
                            favoritedAt = cursor.getLong(
                                    favoritedAtIndex
                            );
                        }
                        usedLeveler = usedLevelerValue;
                        final String notes;
                        if(cursor.isNull(
                                notesIndex
                        ))
                        {
                            notes = null;
                        }
                        else
                        {
                            notes = cursor.getString(
                                    notesIndex
                            );
                        }
                        // Arguments are positional and must follow the BrewEntity constructor
                        // order; createdAt is read inline as the last one.
                        brew
                                = new BrewEntity
                                (
                                id,
                                coffeeId,
                                groundsWeightG,
                                liquidWeightG,
                                liquidVolume,
                                grindSizeValue,
                                brewTimeSecValue,
                                waterTempValue,
                                usedDispenser,
                                usedLeveler,
                                rating,
                                isFavorite,
                                favoritedAt,
                                notes,
                                cursor.getLong(createdAtIndex)
                        );
                    }
                    else
                    {
                        brew = null;
                    }

                    // Returned from inside try, so the finally block closes the cursor and
                    // releases the query before the caller gets the entity or null.
                    return brew;
                }
                finally
                {
                    // Runs on success, on an empty result and on exceptions, so query.release() follows
                    // every kind 0 call.
                    cursor.close();
                    query.release();
                }
            // Every kind other than 0 arrives here and gets a list, possibly empty.
            default:
                final BrewDao_Impl dao
                        = owner;
                // Uses the same statement field, which this branch never passes to release().
                final Cursor listCursor = androidx.room.util
                        .DBUtil
                        .query((RenroZaDatabase_Impl) dao.database, statement, false, null);
                try
                {
                    // The same fifteen lookups as kind 0, done once before the loop rather than
                    // per row.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "id");
                    final int coffeeIdIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "coffeeId");
                    final int groundsWeightGIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "groundsWeightG");
                    final int liquidWeightGIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "liquidWeightG");
                    final int liquidVolumeMlIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "liquidVolumeMl");
                    final int grindSizeIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "grindSize");
                    final int brewTimeSecIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "brewTimeSec");
                    final int waterTempIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "waterTemp");
                    final int usedDispenserIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "usedDispenser");
                    final int usedLevelerIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "usedLeveler");
                    final int ratingIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "rating");
                    final int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "isFavorite");
                    final int favoritedAtIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "favoritedAt");
                    final int notesIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "notes");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "createdAt");

                    // getCount() only presizes the list; an empty result still returns an empty
                    // ArrayList, never null.
                    ArrayList arrayList = new ArrayList(listCursor.getCount());

                    // A fresh cursor sits before the first row, so the first moveToNext() lands on
                    // row 0; with three rows the loop runs three times and adds them in cursor
                    // order.
                    while (listCursor.moveToNext()) {
                        final long id = listCursor.getLong(idIndex);
                        final long coffeeId = listCursor.getLong(coffeeIdIndex);
                        final double groundsWeightG = listCursor.getDouble(groundsWeightGIndex);
                        final double liquidWeightG = listCursor.getDouble(liquidWeightGIndex);
                        // Each row declares its own locals, so a value read from one row never
                        // carries into the next.
                        final Double liquidVolumeMl;
                        if (listCursor.isNull(liquidVolumeMlIndex)) {
                            liquidVolumeMl = null;
                        }
                        else {
                            liquidVolumeMl = listCursor.getDouble(liquidVolumeMlIndex);
                        }
                        final Double grindSize;
                        if (listCursor.isNull(grindSizeIndex)) {
                            grindSize = null;
                        }
                        else {
                            grindSize = listCursor.getDouble(grindSizeIndex);
                        }
                        final Integer brewTimeSec;
                        if (listCursor.isNull(brewTimeSecIndex)) {
                            brewTimeSec = null;
                        }
                        else {
                            brewTimeSec = listCursor.getInt(brewTimeSecIndex);
                        }
                        final Double waterTemp;
                        if (listCursor.isNull(waterTempIndex)) {
                            waterTemp = null;
                        }
                        else {
                            waterTemp = listCursor.getDouble(waterTempIndex);
                        }
                        // Same nonzero-is-true rule as kind 0: 0 gives false, any other integer
                        // true.
                        final boolean usedDispenser = (listCursor.getInt(usedDispenserIndex) != 0);
                        final boolean usedLeveler = (listCursor.getInt(usedLevelerIndex) != 0);
                        final Integer rating;
                        if (listCursor.isNull(ratingIndex)) {
                            rating = null;
                        }
                        else {
                            rating = listCursor.getInt(ratingIndex);
                        }
                        final boolean isFavorite = (listCursor.getInt(isFavoriteIndex) != 0);
                        final Long favoritedAt;
                        if (listCursor.isNull(favoritedAtIndex)) {
                            favoritedAt = null;
                        }
                        else {
                            favoritedAt = listCursor.getLong(favoritedAtIndex);
                        }
                        final String notes;
                        if (listCursor.isNull(notesIndex)) {
                            notes = null;
                        }
                        else {
                            notes = listCursor.getString(notesIndex);
                        }
                        final long createdAt = listCursor.getLong(createdAtIndex);
                        // Same positional order as the kind 0 constructor call; a mismatch would
                        // not fail to compile where neighbours share a type, such as id and
                        // coffeeId (long) or the two weights (double).
                        arrayList.add(new BrewEntity(id, coffeeId, groundsWeightG, liquidWeightG, liquidVolumeMl, grindSize, brewTimeSec, waterTemp, usedDispenser, usedLeveler, rating, isFavorite, favoritedAt, notes, createdAt));
                    }
                    // Callers receive the list typed as Object and must cast it.
                    return arrayList;
                }
                finally {
                    listCursor.close();
                }
        }
    }

    /**
     * For kind 1, statement.release() runs when the task is finalized, and the JVM guarantees neither
     * when nor whether that happens. Other kinds defer to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable
    {
        // Kind 0 already released the statement inside call(), which is why only kind 1 releases
        // it here.
        switch(this.kind)
        {
            case 1: statement.release();
                return;
            // Every kind but 1, including 0, takes this path.
            default: super.finalize();
        }
    }
}
