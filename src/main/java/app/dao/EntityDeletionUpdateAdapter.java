/*
 * Supplies the SQL and parameter binding that Room's EntityDeletionOrUpdateAdapter runs, with kind
 * choosing one of three statements: delete a brews row by id, update every brews column by id, or
 * update a coffees row by id. handle(), as DaoWriteTask calls it, builds the statement from
 * createQuery(), fills it through bind() and executes it. Both methods must therefore agree on
 * placeholder count and order for the same kind.
 */
package app.dao;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

public final class EntityDeletionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Fixed for the adapter's lifetime; createQuery() and bind() switch on it separately, so an
     * adapter built with kind 2 both updates coffees and expects CoffeeEntity values.
     */
    public final int kind;

    public EntityDeletionUpdateAdapter(RenroZaDatabase_Impl database, final int kind)
    {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery()
    {
        switch (this.kind)
        {
            case 0:
                // One placeholder, filled by the kind 0 branch of bind() with the brew id.
                return "DELETE FROM `brews` WHERE `id` = ?";
            case 1:
                // Sixteen placeholders: fifteen SET columns, then the WHERE id. bind() binds the id
                // at both 1 and 16.
                return "UPDATE OR ABORT `brews` SET `id` = ?,`coffeeId` = ?,`groundsWeightG` = ?,`liquidWeightG` = ?,`liquidVolumeMl` = ?,`grindSize` = ?,`brewTimeSec` = ?,`waterTemp` = ?,`usedDispenser` = ?,`usedLeveler` = ?,`rating` = ?,`isFavorite` = ?,`favoritedAt` = ?,`notes` = ?,`createdAt` = ? WHERE `id` = ?";
            // Five placeholders: four SET columns, then the WHERE id, which bind() fills at both 1
            // and 5.
            default:
                return "UPDATE OR ABORT `coffees` SET `id` = ?,`name` = ?,`roastLevel` = ?,`createdAt` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value)
    {
        switch (this.kind)
        {
            // Only the id matters for a delete; every other field of the entity is ignored.
            case 0:
                statement.bindLong(
                        1, ((BrewEntity) value).id);
                break;
            case 1:
                final BrewEntity brewEntity = (BrewEntity) value;

                // Kept in a local because it is bound twice. The SET value equals the WHERE value,
                // so the update never moves a row to a new id: id 42 matches row 42 and writes 42
                // back.
                long id = brewEntity.id;
                statement.bindLong(1, id);
                statement.bindLong(2, brewEntity.coffeeId);
                statement.bindDouble(3, brewEntity.groundsWeightG);
                statement.bindDouble(4, brewEntity.liquidWeightG);

                final Double liquidVolumeMl = brewEntity.liquidVolumeMl;
                if (liquidVolumeMl == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindDouble(5, liquidVolumeMl);
                }

                final Double grindSize = brewEntity.grindSize;
                if (grindSize == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindDouble(6, grindSize);
                }

                final Integer brewTimeSec = brewEntity.brewTimeSec;
                if (brewTimeSec == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindLong(7, brewTimeSec.intValue());
                }

                final Double waterTemp = brewEntity.waterTemp;
                if (waterTemp == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindDouble(8, waterTemp);
                }

                // Booleans are written as 1 or 0, which the query task reads back as
                // nonzero-is-true.
                statement.bindLong(9, (brewEntity.usedDispenser ? 1 : 0));
                statement.bindLong(10, (brewEntity.usedLeveler ? 1 : 0));

                final Integer rating = brewEntity.rating;
                if (rating == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindLong(11, rating.intValue());
                }

                statement.bindLong(12, (brewEntity.isFavorite ? 1 : 0));

                final Long favoritedAt = brewEntity.favoritedAt;
                if (favoritedAt == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindLong(13, favoritedAt.longValue());
                }

                final String notes = brewEntity.notes;
                if (notes == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindString(14, notes);
                }

                statement.bindLong(15, brewEntity.createdAt);
                statement.bindLong(16, id);
                break;
            default:
                // A value that is not a CoffeeEntity fails with ClassCastException before anything
                // is bound.
                final CoffeeEntity coffeeEntity = (CoffeeEntity) value;

                long coffeeId = coffeeEntity.id;
                statement.bindLong(1, coffeeId);
                statement.bindString(2, coffeeEntity.name);

                // roastLevel may be null and is then bound as SQL NULL.
                final String roastLevel = coffeeEntity.roastLevel;
                if (roastLevel == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, roastLevel);
                }

                statement.bindLong(4, coffeeEntity.createdAt);
                statement.bindLong(5, coffeeId);
        }
    }
}
