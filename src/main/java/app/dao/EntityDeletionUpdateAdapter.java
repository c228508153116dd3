package app.dao;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

/**
 * kind 0 deletes a brew by id, kind 1 rewrites a whole brews row, and any other kind rewrites a
 * coffees row.
 */
public final class EntityDeletionUpdateAdapter extends r1.j_2 {
    public final int kind;

    public EntityDeletionUpdateAdapter(RenroZaDatabase_Impl database, final int kind)
    {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String c()
    {
        switch (this.kind)
        {
            case 0:
                return "DELETE FROM `brews` WHERE `id` = ?";
            case 1:
                // Sixteen placeholders: fifteen SET columns, then the WHERE id. e() binds the id
                // at both 1 and 16.
                return "UPDATE OR ABORT `brews` SET `id` = ?,`coffeeId` = ?,`groundsWeightG` = ?,`liquidWeightG` = ?,`liquidVolumeMl` = ?,`grindSize` = ?,`brewTimeSec` = ?,`waterTemp` = ?,`usedDispenser` = ?,`usedLeveler` = ?,`rating` = ?,`isFavorite` = ?,`favoritedAt` = ?,`notes` = ?,`createdAt` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `coffees` SET `id` = ?,`name` = ?,`roastLevel` = ?,`createdAt` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void e(v1.i_2 statement, Object value)
    {
        switch (this.kind)
        {
            // Only the key is bound; every other field of the entity is ignored by the delete.
            case 0:
                statement.r(
                        ((BrewEntity) value).id, 1);
                break;
            case 1:
                final BrewEntity brewEntity = (BrewEntity) value;

                // Read once and bound twice, so the row is matched and rewritten with the same id.
                long id = brewEntity.id;
                statement.r(id, 1);
                statement.r(brewEntity.coffeeId, 2);
                statement.j(brewEntity.groundsWeightG, 3);
                statement.j(brewEntity.liquidWeightG, 4);

                final Double liquidVolumeMl = brewEntity.liquidVolumeMl;
                if (liquidVolumeMl == null) {
                    statement.o(5);
                }
                else {
                    statement.j(liquidVolumeMl, 5);
                }

                final Double grindSize = brewEntity.grindSize;
                if (grindSize == null) {
                    statement.o(6);
                }
                else {
                    statement.j(grindSize, 6);
                }

                final Integer brewTimeSec = brewEntity.brewTimeSec;
                if (brewTimeSec == null) {
                    statement.o(7);
                }
                else {
                    statement.r(brewTimeSec.intValue(), 7);
                }

                final Double waterTemp = brewEntity.waterTemp;
                if (waterTemp == null) {
                    statement.o(8);
                }
                else {
                    statement.j(waterTemp, 8);
                }

                // Stored as 1 or 0, the same encoding the insert uses.
                statement.r((brewEntity.usedDispenser ? 1 : 0), 9);
                statement.r((brewEntity.usedLeveler ? 1 : 0), 10);

                final Integer rating = brewEntity.rating;
                if (rating == null) {
                    statement.o(11);
                }
                else {
                    statement.r(rating.intValue(), 11);
                }

                statement.r((brewEntity.isFavorite ? 1 : 0), 12);

                final Long favoritedAt = brewEntity.favoritedAt;
                if (favoritedAt == null) {
                    statement.o(13);
                }
                else {
                    statement.r(favoritedAt.longValue(), 13);
                }

                final String s = brewEntity.notes;
                if (s == null) {
                    statement.o(14);
                }
                else {
                    statement.p(s, 14);
                }

                statement.r(brewEntity.createdAt, 15);
                // The WHERE placeholder; changing the SET list shifts this index.
                statement.r(id, 16);
                break;
            default:
                final CoffeeEntity brewRequest = (CoffeeEntity) value;

                long id_new = brewRequest.id;
                statement.r(id_new, 1);
                statement.p(brewRequest.name, 2);

                final String string = brewRequest.roastLevel;
                if (string == null) {
                    statement.o(3);
                }
                else {
                    statement.p(string, 3);
                }

                statement.r(brewRequest.createdAt, 4);
                // The fifth placeholder is the WHERE id of the coffees update.
                statement.r(id_new, 5);
        }
    }
}
