/*
 * Holds one exported brew as an immutable value: two weights, optional measurements, two equipment
 * flags, rating, favourite state, notes and a creation time, marked for kotlinx serialization. The
 * decoding path calls the mask constructor, which rejects input missing a required field and gives
 * every absent optional field null or false; the plain constructor stores its arguments as given.
 * Equality, hashing and the text form each cover all thirteen fields. The serializer is reached
 * through Companion, which returns ExportBrewSerializers.INSTANCE.
 */
package data.export;

import app.renroza.data.HashCombiner;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ExportBrew {
    /**
     * Static entry point for the serializer; its serializer() returns the shared
     * ExportBrewSerializers instance.
     */
    public static final ExportBrewCompanion Companion = new ExportBrewCompanion();
    public final long createdAt;
    public final Integer brewTimeSec;
    public final double groundsWeightG;
    public final String notes;
    public final Long favoritedAt;
    public final boolean isFavorite;
    public final Double grindSize;
    public final Double liquidVolumeMl;
    public final double liquidWeightG;
    public final boolean usedDispenser;
    public final boolean usedLeveler;
    public final Integer rating;
    public final Double waterTemp;

    /**
     * Bit i of seen marks that element i was read, in the order groundsWeightG, liquidWeightG,
     * liquidVolumeMl, grindSize, brewTimeSec, waterTemp, usedDispenser, usedLeveler, rating,
     * isFavorite, favoritedAt, notes, createdAt, so 0x1003 is bits 0, 1 and 12.
     */
    public ExportBrew(int seen, double groundsWeightG, double liquidWeightG, Double liquidVolumeMl, Double grindSize, Integer brewTimeSec, Double waterTemp, boolean usedDispenser, boolean usedLeveler, Integer rating, boolean isFavorite, Long favoritedAt, String notes, long createdAt) {
        // groundsWeightG, liquidWeightG and createdAt must be present
        if (4099 != (seen & 0x1003)) {
            // Reached for example with seen 0x0003, which masks to 0x0003 rather than 4099; the
            // mask and descriptor go to the exception, and the throw after it is never reached
            // because the call always throws.
            PluginExceptionsKt.throwMissingFieldException(seen, 4099, ExportBrewSerializers.INSTANCE.getDescriptor());
            throw null;
        }
        this.groundsWeightG = groundsWeightG;
        this.liquidWeightG = liquidWeightG;
        // An optional field takes its argument only when its bit is set; with seen 0x1007
        // liquidVolumeMl is kept while grindSize becomes null even if a value was passed.
        if ((seen & 4) == 0) {
            this.liquidVolumeMl = null;
        } else {
            this.liquidVolumeMl = liquidVolumeMl;
        }
        if ((seen & 8) == 0) {
            this.grindSize = null;
        } else {
            this.grindSize = grindSize;
        }
        if ((seen & 0x10) == 0) {
            this.brewTimeSec = null;
        } else {
            this.brewTimeSec = brewTimeSec;
        }
        if ((seen & 0x20) == 0) {
            this.waterTemp = null;
        } else {
            this.waterTemp = waterTemp;
        }
        // Absent flags fall back to false rather than null since these fields are primitive.
        if ((seen & 0x40) == 0) {
            this.usedDispenser = false;
        } else {
            this.usedDispenser = usedDispenser;
        }
        if ((seen & 0x80) == 0) {
            this.usedLeveler = false;
        } else {
            this.usedLeveler = usedLeveler;
        }
        if ((seen & 0x100) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen & 0x200) == 0) {
            this.isFavorite = false;
        } else {
            this.isFavorite = isFavorite;
        }
        if ((seen & 0x400) == 0) {
            this.favoritedAt = null;
        } else {
            this.favoritedAt = favoritedAt;
        }
        if ((seen & 0x800) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
        this.createdAt = createdAt;
    }

    /**
     * Stores every argument unchecked; the boxed fields may be null.
     */
    public ExportBrew(double groundsWeightG, double liquidWeightG, Double liquidVolumeMl, Double grindSize, Integer brewTimeSec, Double waterTemp, boolean usedDispenser, boolean usedLeveler, Integer rating, boolean isFavorite, Long favoritedAt, String notes, long createdAt) {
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportBrew)) {
            return false;
        }
        ExportBrew exportBrew = (ExportBrew) other;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0; boxed
        // fields use a null-safe comparison where two nulls match.
        if (Double.compare(this.groundsWeightG, exportBrew.groundsWeightG) != 0 || Double.compare(this.liquidWeightG, exportBrew.liquidWeightG) != 0 || !kotlin.jvm.internal.Intrinsics.areEqual(this.liquidVolumeMl, exportBrew.liquidVolumeMl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.grindSize, exportBrew.grindSize) || !kotlin.jvm.internal.Intrinsics.areEqual(this.brewTimeSec, exportBrew.brewTimeSec) || !kotlin.jvm.internal.Intrinsics.areEqual(this.waterTemp, exportBrew.waterTemp) || this.usedDispenser != exportBrew.usedDispenser || this.usedLeveler != exportBrew.usedLeveler || !kotlin.jvm.internal.Intrinsics.areEqual(this.rating, exportBrew.rating) || this.isFavorite != exportBrew.isFavorite || !kotlin.jvm.internal.Intrinsics.areEqual(this.favoritedAt, exportBrew.favoritedAt) || !kotlin.jvm.internal.Intrinsics.areEqual(this.notes, exportBrew.notes) || this.createdAt != exportBrew.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31 before
        // each addition; a null field adds 0.
        int base = (((Double.hashCode(this.groundsWeightG) * 31) + Double.hashCode(this.liquidWeightG)) * 31) + (this.liquidVolumeMl == null ? 0 : this.liquidVolumeMl.hashCode());
        Double grindSize = this.grindSize;
        int scaled = base * 31;
        int result = scaled + (grindSize != null ? grindSize.hashCode() : 0);
        Integer brewTimeSec = this.brewTimeSec;
        int result2 = (result * 31) + (brewTimeSec != null ? brewTimeSec.hashCode() : 0);
        Double waterTemp = this.waterTemp;
        int result3 = (result2 * 31) + (waterTemp != null ? waterTemp.hashCode() : 0);
        // The boolean fields are folded through HashCombiner.combine, which is given the running
        // value, the multiplier 31 and the flag.
        int result4 = HashCombiner.combine(HashCombiner.combine(result3 * 31, 31, this.usedDispenser), 31, this.usedLeveler);
        Integer rating = this.rating;
        int result5 = HashCombiner.combine((result4 + (rating != null ? rating.hashCode() : 0)) * 31, 31, this.isFavorite);
        Long favoritedAt = this.favoritedAt;
        int result6 = (result5 + (favoritedAt == null ? 0 : favoritedAt.hashCode())) * 31;
        int result7 = (result6 + (this.notes != null ? this.notes.hashCode() : 0)) * 31;
        // createdAt is added last without another multiply because result7 already carries the
        // final factor of 31.
        return Long.hashCode(this.createdAt) + result7;
    }

    @Override
    public final String toString() {
        return "ExportBrew(groundsWeightG=" + this.groundsWeightG + ", liquidWeightG=" + this.liquidWeightG + ", liquidVolumeMl=" + this.liquidVolumeMl + ", grindSize=" + this.grindSize + ", brewTimeSec=" + this.brewTimeSec + ", waterTemp=" + this.waterTemp + ", usedDispenser=" + this.usedDispenser + ", usedLeveler=" + this.usedLeveler + ", rating=" + this.rating + ", isFavorite=" + this.isFavorite + ", favoritedAt=" + this.favoritedAt + ", notes=" + this.notes + ", createdAt=" + this.createdAt + ")";
    }
}
