package app.dao;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

/**
 * kind 0 writes brews rows from a BrewEntity; any other kind writes coffees rows from a
 * CoffeeEntity.
 */
public final class EntityInsertionAdapter extends r1.j_2
{
    public final int kind;
    public EntityInsertionAdapter(RenroZaDatabase_Impl database, final int kind)
    {
        super(database);
        this.kind = kind;
    }

    @Override public final String c()
    {
        switch(this.kind) {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid. OR ABORT
            // backs out just this statement on a constraint failure.
            case 0: return
                    "INSERT OR ABORT INTO `brews` (`id`,`coffeeId`,`groundsWeightG`,`liquidWeightG`,`liquidVolumeMl`,`grindSize`,`brewTimeSec`,`waterTemp`,`usedDispenser`,`usedLeveler`,`rating`,`isFavorite`,`favoritedAt`,`notes`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        return
            "INSERT OR ABORT INTO `coffees` (`id`,`name`,`roastLevel`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
    }

    /**
     * Arguments are (value, index), with 1-based indices that must follow the column list in c().
     */
    @Override public final void e(v1.i_2 statement, Object value)
    {
        switch (this.kind) {
            case 0: {
                final BrewEntity brewEntity = (BrewEntity) value;

                statement.r(brewEntity.id, 1);
                statement.r(brewEntity.coffeeId, 2);
                statement.j(brewEntity.groundsWeightG, 3);
                statement.j(brewEntity.liquidWeightG, 4);

                final Double liquidVolumeMl = brewEntity.liquidVolumeMl;
                // Nullable fields bind SQL NULL through o(index) rather than a placeholder value.
                if(liquidVolumeMl == null) {
                    statement.o(5);
                }
                else {
                    statement.j(liquidVolumeMl, 5);
                }

                final Double grindSize = brewEntity.grindSize;
                if(grindSize == null) {
                    statement.o(6);
                }
                else {
                    statement.j(grindSize, 6);
                }

                final Integer brewTimeSec = brewEntity.brewTimeSec;
                if(brewTimeSec == null) {
                    statement.o(7);
                }
                else {
                    statement.r(brewTimeSec.intValue(), 7);
                }

                final Double waterTemp = brewEntity.waterTemp;
                if(waterTemp == null) {
                    statement.o(8);
                }
                else {
                    statement.j(waterTemp, 8);
                }

                // Booleans are stored as 1 or 0; readers treat any nonzero value as true.
                statement.r(brewEntity.usedDispenser ? 1 : 0, 9);
                statement.r(brewEntity.usedLeveler ? 1 : 0, 10);

                final Integer rating = brewEntity.rating;
                if(rating == null) {
                    statement.o(11);
                }
                else {
                    statement.r(rating.intValue(), 11);
                }

                statement.r(brewEntity.isFavorite ? 1 : 0, 12);

                final Long favoritedAt = brewEntity.favoritedAt;
                if(favoritedAt == null) {
                    statement.o(13);
                }
                else {
                    statement.r(favoritedAt.longValue(), 13);
                }

                final String s = brewEntity.notes;
                if(s == null) {
                    statement.o(14);
                }
                else {
                    statement.p(s, 14);
                }

                statement.r(brewEntity.createdAt, 15);
                break;
            }
            default: {
                // The coffees statement has four placeholders, bound in the same order as its
                // column list.
                final CoffeeEntity coffeeEntity = (CoffeeEntity) value;

                statement.r(coffeeEntity.id, 1);
                statement.p(coffeeEntity.name, 2);

                final String roastLevel = coffeeEntity.roastLevel;
                if(roastLevel == null)
                {
                    statement.o(3);
                }
                else
                {
                    statement.p(roastLevel, 3);
                }

                statement.r(coffeeEntity.createdAt, 4);
            }
        }
    }
}
