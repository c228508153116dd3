/*
 * Builds the INSERT statements and parameter bindings for Room's EntityInsertionAdapter.
 * DaoWriteTask kind 0 acquires a statement made from createQuery(), fills it through bind(), runs
 * executeInsert() and releases it. The placeholder order here therefore decides which field lands
 * in which column. Both statements wrap the id placeholder in nullif(?, 0) and use OR ABORT, so a
 * conflicting insert fails instead of replacing the row.
 */
package app.dao;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

/**
 * kind 0 writes brews rows from a BrewEntity; any other kind writes coffees rows from a
 * CoffeeEntity.
 */
public final class EntityInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object>
{
    /**
     * Read by both createQuery() and bind(), so the statement text and the bound entity type
     * always follow the same kind.
     */
    public final int kind;
    public EntityInsertionAdapter(RenroZaDatabase_Impl database, final int kind)
    {
        super(database);
        this.kind = kind;
    }

    /**
     * Only kind 0 returns from inside the switch; every other value falls out of it to the coffees
     * statement.
     */
    @Override public final String createQuery()
    {
        switch(this.kind) {
            // With nullif(?, 0), a BrewEntity whose id is 0 inserts NULL as id, while an id such
            // as 7 is inserted as given.
            case 0: return
                    "INSERT OR ABORT INTO `brews` (`id`,`coffeeId`,`groundsWeightG`,`liquidWeightG`,`liquidVolumeMl`,`grindSize`,`brewTimeSec`,`waterTemp`,`usedDispenser`,`usedLeveler`,`rating`,`isFavorite`,`favoritedAt`,`notes`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        // Four placeholders, matching the four binds of the default branch.
        return
            "INSERT OR ABORT INTO `coffees` (`id`,`name`,`roastLevel`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
    }

    /**
     * Indices are 1-based and must follow the column list in createQuery().
     */
    @Override public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value)
    {
        switch (this.kind) {
            case 0: {
                final BrewEntity brewEntity = (BrewEntity) value;

                // The raw id is bound even when it is 0; the nullif in the SQL does the
                // conversion.
                statement.bindLong(1, brewEntity.id);
                statement.bindLong(2, brewEntity.coffeeId);
                statement.bindDouble(3, brewEntity.groundsWeightG);
                statement.bindDouble(4, brewEntity.liquidWeightG);

                final Double liquidVolumeMl = brewEntity.liquidVolumeMl;
                // Nullable fields bind SQL NULL through bindNull(index) rather than a placeholder value.
                if(liquidVolumeMl == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindDouble(5, liquidVolumeMl);
                }

                final Double grindSize = brewEntity.grindSize;
                if(grindSize == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindDouble(6, grindSize);
                }

                final Integer brewTimeSec = brewEntity.brewTimeSec;
                if(brewTimeSec == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindLong(7, brewTimeSec.intValue());
                }

                final Double waterTemp = brewEntity.waterTemp;
                if(waterTemp == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindDouble(8, waterTemp);
                }

                // Booleans are written as 1 or 0 to match how the query task reads them back.
                statement.bindLong(9, brewEntity.usedDispenser ? 1 : 0);
                statement.bindLong(10, brewEntity.usedLeveler ? 1 : 0);

                final Integer rating = brewEntity.rating;
                if(rating == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindLong(11, rating.intValue());
                }

                statement.bindLong(12, brewEntity.isFavorite ? 1 : 0);

                final Long favoritedAt = brewEntity.favoritedAt;
                if(favoritedAt == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindLong(13, favoritedAt.longValue());
                }

                final String notes = brewEntity.notes;
                if(notes == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindString(14, notes);
                }

                // createdAt fills the fifteenth and last placeholder; unlike the update adapter
                // there is no trailing WHERE id to bind.
                statement.bindLong(15, brewEntity.createdAt);
                break;
            }
            default: {
                // A value that is not a CoffeeEntity fails with ClassCastException before anything
                // is bound.
                final CoffeeEntity coffeeEntity = (CoffeeEntity) value;

                statement.bindLong(1, coffeeEntity.id);
                statement.bindString(2, coffeeEntity.name);

                final String roastLevel = coffeeEntity.roastLevel;
                if(roastLevel == null)
                {
                    statement.bindNull(3);
                }
                else
                {
                    statement.bindString(3, roastLevel);
                }

                // Index 4 is the last placeholder of the coffees insert.
                statement.bindLong(4, coffeeEntity.createdAt);
            }
        }
    }
}
