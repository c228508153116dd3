package app.dao;

import android.database.Cursor;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import r1.w_2;

/**
 * kind 0 maps the first result row to a BrewEntity or returns null; any other kind maps every row
 * into a list. Only kind 0 calls statement.c() after each call.
 */
public final class DaoQueryTask implements Callable
{
    public final int kind;
    public final BrewDao_Impl owner;
    public final w_2 statement;

    public DaoQueryTask(BrewDao_Impl owner,
                        w_2 statement,
                        final int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call()
    {
        switch(this.kind) {
            case 0: final RenroZaDatabase_Impl db_impl
                    = (RenroZaDatabase_Impl) owner.database;
                final w_2 query = this.statement;
                // The cursor obtained here is closed in the finally below on every path.
                final Cursor cursor = s
                        .c_2
                        .q(db_impl, query);
                try
                {
                    // Columns are looked up by name once, before any row is read, so the column
                    // order of the query does not matter.
                    final int idIndex = r1.n_2.g(cursor, "id");
                    final int coffeeIdIndex = r1.n_2.g(cursor, "coffeeId");
                    final int groundsWeightGIndex = r1.n_2.g(cursor, "groundsWeightG");
                    final int liquidWeightGIndex = r1.n_2.g(cursor, "liquidWeightG");
                    final int liquidVolumeMlIndex = r1.n_2.g(cursor, "liquidVolumeMl");
                    final int grindSizeIndex = r1.n_2.g(cursor, "grindSize");
                    final int brewTimeSecIndex = r1.n_2.g(cursor, "brewTimeSec");
                    final int waterTempIndex = r1.n_2.g(cursor, "waterTemp");
                    final int usedDispenserIndex = r1.n_2.g(cursor, "usedDispenser");
                    final int usedLevelerIndex = r1.n_2.g(cursor, "usedLeveler");
                    final int ratingIndex = r1.n_2.g(cursor, "rating");
                    final int isFavoriteIndex = r1.n_2.g(cursor, "isFavorite");
                    final int favoritedAtIndex = r1.n_2.g(cursor, "favoritedAt");
                    final int notesIndex = r1.n_2.g(cursor, "notes");
                    final int createdAtIndex = r1.n_2.g(cursor, "createdAt");
                    final Double liquidVolumeMl;
                    final Double grindSize;
                    final Double waterTemp;
                    final BrewEntity brew;
                    // False on an empty result, which makes the task return null rather than
                    // throwing.
                    final boolean hasRow = cursor.moveToFirst();
                    Double liquidVolume;
                    boolean usedLeveler;
                    Integer brewTimeSec;
                    Integer rating;
                    Long favoritedAt;

                    if(hasRow)
                    {
                        // Non-null columns are read directly; nullable ones are checked with
                        // isNull first.
                        final long id = cursor.getLong(idIndex);
                        final long coffeeId = cursor.getLong(coffeeIdIndex);
                        final double groundsWeightG = cursor.getDouble(groundsWeightGIndex);
                        final double liquidWeightG = cursor.getDouble(liquidWeightGIndex);
                        // isNull is checked first because getDouble returns a primitive and cannot
                        // report NULL, so a missing volume would otherwise come back as a number.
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
                        // Any nonzero integer reads as true, matching the 1/0 written by the
                        // adapters.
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
                        // The argument order must match the BrewEntity constructor and mirrors the
                        // brews column order.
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
                        // An empty result gives null, never an empty entity.
                        brew = null;
                    }

                    // Returning inside try still runs the finally, so the cursor is closed after
                    // the entity is built.
                    return brew;
                }
                finally
                {
                    // Runs on success, on an empty result and on exceptions, so query.c() follows
                    // every kind 0 call.
                    cursor.close();
                    query.c();
                }
            default:
                final BrewDao_Impl impl
                        = owner;
                // Uses the same statement field, which this branch never passes to c().
                final Cursor listCursor = s
                        .c_2
                        .q((RenroZaDatabase_Impl) impl.database, statement);
                try
                {
                    final int idIndex = r1.n_2.g(listCursor, "id");
                    final int coffeeIdIndex = r1.n_2.g(listCursor, "coffeeId");
                    final int groundsWeightGIndex = r1.n_2.g(listCursor, "groundsWeightG");
                    final int liquidWeightGIndex = r1.n_2.g(listCursor, "liquidWeightG");
                    final int liquidVolumeMlIndex = r1.n_2.g(listCursor, "liquidVolumeMl");
                    final int grindSizeIndex = r1.n_2.g(listCursor, "grindSize");
                    final int brewTimeSecIndex = r1.n_2.g(listCursor, "brewTimeSec");
                    final int waterTempIndex = r1.n_2.g(listCursor, "waterTemp");
                    final int usedDispenserIndex = r1.n_2.g(listCursor, "usedDispenser");
                    final int usedLevelerIndex = r1.n_2.g(listCursor, "usedLeveler");
                    final int ratingIndex = r1.n_2.g(listCursor, "rating");
                    final int isFavoriteIndex = r1.n_2.g(listCursor, "isFavorite");
                    final int favoritedAtIndex = r1.n_2.g(listCursor, "favoritedAt");
                    final int notesIndex = r1.n_2.g(listCursor, "notes");
                    final int createdAtIndex = r1.n_2.g(listCursor, "createdAt");

                    // Sized from getCount; an empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(listCursor.getCount());

                    // A fresh cursor sits before the first row, so moveToNext visits every row
                    // exactly once.
                    while (listCursor.moveToNext()) {
                        final long id = listCursor.getLong(idIndex);
                        final long coffeeId = listCursor.getLong(coffeeIdIndex);
                        final double groundsWeightG = listCursor.getDouble(groundsWeightGIndex);
                        final double liquidWeightG = listCursor.getDouble(liquidWeightGIndex);
                        final Double liquidVolumeMl;
                        // Same null handling as kind 0: primitive getters cannot report NULL, so
                        // isNull decides.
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
                        final boolean usedDispenser = (listCursor.getInt(usedDispenserIndex) != 0);
                        final boolean usedLeveler = (listCursor.getInt(usedLevelerIndex) != 0);
                        final Integer rating;
                        if (listCursor.isNull(ratingIndex)) {
                            rating = null;
                        }
                        else {
                            rating = listCursor.getInt(ratingIndex);
                        }
                        // Any nonzero value is true, as for the other flags.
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
                        // Each row becomes a new entity, with field order matching kind 0.
                        arrayList.add(new BrewEntity(id, coffeeId, groundsWeightG, liquidWeightG, liquidVolumeMl, grindSize, brewTimeSec, waterTemp, usedDispenser, usedLeveler, rating, isFavorite, favoritedAt, notes, createdAt));
                    }
                    return arrayList;
                }
                finally {
                    // Only the cursor is closed here; the statement is left for finalize.
                    listCursor.close();
                }
        }
    }

    /**
     * For kind 1, statement.c() runs when the task is finalized, and the JVM guarantees neither
     * when nor whether that happens. Other kinds defer to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable
    {
        switch(this.kind)
        {
            case 1: statement.c();
                return;
            default: super.finalize();
        }
    }
}
