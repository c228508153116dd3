/*
 * Holds one brew record as immutable public fields, built by CoffeeQueryCallable from each row of
 * a brew query. The primitive fields are read from the cursor without a null check, while the
 * boxed Double, Integer, Long and String fields may be null. equals compares every field, hashCode
 * folds the same fifteen fields into one running value, and toString lists all fields in
 * declaration order.
 */
package app.dao;

import app.renroza.data.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class BrewEntity {
    public final long id;

    public final long coffeeId;

    public final double groundsWeightG;

    public final double liquidWeightG;

    /**
     * Null when the row has SQL NULL in this column; the same holds for grindSize, brewTimeSec,
     * waterTemp, rating, favoritedAt and notes, as CoffeeQueryCallable reads them.
     */
    public final Double liquidVolumeMl;

    public final Double grindSize;

    public final Integer brewTimeSec;

    public final Double waterTemp;

    public final boolean usedDispenser;

    public final boolean usedLeveler;

    public final Integer rating;

    public final boolean isFavorite;

    public final Long favoritedAt;

    public final String notes;

    public final long createdAt;

    /**
     * Stores each argument unchanged; no range or consistency check is made, so for example
     * isFavorite true with favoritedAt null is accepted.
     */
    public BrewEntity(final long id, final long coffeeId, final double groundsWeightG,
            final double liquidWeightG, final Double liquidVolumeMl, final Double grindSize,
            final Integer brewTimeSec, final Double waterTemp, final boolean usedDispenser,
            final boolean usedLeveler, final Integer rating, final boolean isFavorite,
            final Long favoritedAt, final String notes, final long createdAt) {
        this.id = id;
        this.coffeeId = coffeeId;
        this.groundsWeightG = groundsWeightG;
        this.liquidWeightG = liquidWeightG;
        this.liquidVolumeMl = liquidVolumeMl;
        this.grindSize = grindSize;
        this.brewTimeSec = brewTimeSec;
        this.waterTemp = waterTemp;
        this.usedDispenser = usedDispenser;
        this.usedLeveler = usedLeveler;
        this.rating = rating;
        this.isFavorite = isFavorite;
        this.favoritedAt = favoritedAt;
        this.notes = notes;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BrewEntity)) {
            return false;
        }
        final BrewEntity other = (BrewEntity) object;
        if (id != other.id) {
            return false;
        }
        if (coffeeId != other.coffeeId) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 different from -0.0, which
        // matches how Double.hashCode treats those values.
        if (Double.compare(groundsWeightG, other.groundsWeightG) != 0) {
            return false;
        }
        if (Double.compare(liquidWeightG, other.liquidWeightG) != 0) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals: two nulls are equal, one null against a value
        // is not, and otherwise Double.equals decides.
        if (!Intrinsics.areEqual(liquidVolumeMl, other.liquidVolumeMl)) {
            return false;
        }
        if (!Intrinsics.areEqual(grindSize, other.grindSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(brewTimeSec, other.brewTimeSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(waterTemp, other.waterTemp)) {
            return false;
        }
        if (usedDispenser != other.usedDispenser) {
            return false;
        }
        if (usedLeveler != other.usedLeveler) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, other.rating)) {
            return false;
        }
        if (isFavorite != other.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(favoritedAt, other.favoritedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, other.notes)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into a running int in declaration order; the inline steps multiply by 31,
     * and each nullable field adds 0 when it is null.
     */
    @Override
    public int hashCode() {
        // For id 5 this starts at Long.hashCode(5) * 31 = 5 * 31 = 155.
        int result = Long.hashCode(id) * 31;
        result = HashCombiner.hashLong(coffeeId, result, 31);
        result = (Double.hashCode(groundsWeightG) + result) * 31;
        result = (Double.hashCode(liquidWeightG) + result) * 31;
        result = (result + (liquidVolumeMl == null ? 0 : liquidVolumeMl.hashCode())) * 31;
        result = (result + (grindSize == null ? 0 : grindSize.hashCode())) * 31;
        result = (result + (brewTimeSec == null ? 0 : brewTimeSec.hashCode())) * 31;
        // The waterTemp term is added and multiplied by 31 first, and that value is what
        // HashCombiner.hashBoolean receives together with usedDispenser.
        result = HashCombiner.hashBoolean((result + (waterTemp == null ? 0 : waterTemp.hashCode())) * 31, 31, usedDispenser);
        result = HashCombiner.hashBoolean(result, 31, usedLeveler);
        result = HashCombiner.hashBoolean((result + (rating == null ? 0 : rating.hashCode())) * 31, 31, isFavorite);
        result = (result + (favoritedAt == null ? 0 : favoritedAt.hashCode())) * 31;
        result = (result + (notes != null ? notes.hashCode() : 0)) * 31;
        // createdAt is added last, with no further multiply by 31.
        return Long.hashCode(createdAt) + result;
    }

    /**
     * Nullable fields print as the text null when unset.
     */
    @Override
    public String toString() {
        return "BrewEntity(id=" + id + ", coffeeId=" + coffeeId + ", groundsWeightG=" + groundsWeightG + ", liquidWeightG=" + liquidWeightG + ", liquidVolumeMl=" + liquidVolumeMl + ", grindSize=" + grindSize + ", brewTimeSec=" + brewTimeSec + ", waterTemp=" + waterTemp + ", usedDispenser=" + usedDispenser + ", usedLeveler=" + usedLeveler + ", rating=" + rating + ", isFavorite=" + isFavorite + ", favoritedAt=" + favoritedAt + ", notes=" + notes + ", createdAt=" + createdAt + ")";
    }
}
