/*
 * Holds the brew entry form as immutable text and flag values, with value-based equality so a
 * state flow can compare snapshots. The numeric fields stay as the raw strings shown in the form,
 * and isComplete parses dose and yield only when it is called. New snapshots come from copy, whose
 * bit mask picks which fields carry over from an existing state. A caller changes one field by
 * passing only that value and setting every other bit.
 */
package app.brews.query;

import app.renroza.data.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class BrewFormState {
    /**
     * The six measurement fields keep unparsed text, which may be empty, so partial input survives
     * until something parses it.
     */
    public final String dose;
    public final String grind;
    public final String time;
    public final String yieldG;
    public final String temp;
    public final String vol;
    public final boolean usedDispenser;
    public final boolean usedLeveler;
    public final boolean isFavorite;
    /**
     * rating is the only field the constructor lets be null; the checks below reject null for
     * every String field.
     */
    public final Integer rating;
    public final String notes;

    public BrewFormState(String dose, String grind, String time, String yieldG, String temp,
                         String vol, boolean usedDispenser, boolean usedLeveler,
                         boolean isFavorite, Integer rating, String notes) {
        // Because every String argument is null-checked here, copy must keep, by its mask bit, any
        // String field it was passed null for, or construction throws.
        Intrinsics.checkNotNullParameter(dose, "dose");
        Intrinsics.checkNotNullParameter(grind, "grind");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(yieldG, "yieldG");
        Intrinsics.checkNotNullParameter(temp, "temp");
        Intrinsics.checkNotNullParameter(vol, "vol");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.dose = dose;
        this.grind = grind;
        this.time = time;
        this.yieldG = yieldG;
        this.temp = temp;
        this.vol = vol;
        this.usedDispenser = usedDispenser;
        this.usedLeveler = usedLeveler;
        this.isFavorite = isFavorite;
        this.rating = rating;
        this.notes = notes;
    }

    // Each set bit in mask keeps the matching field of state instead of the given value.
    public static BrewFormState copy(BrewFormState state, String dose, String grind, String time,
                                     String yieldG, String temp, String vol, boolean usedDispenser,
                                     boolean usedLeveler, boolean isFavorite, Integer rating,
                                     String notes, int mask) {
        // Bits follow constructor order, dose at 1 up to notes at 0x400. For example, mask 2046
        // (every bit but 1) takes only the new dose and copies the other ten fields from state.
        String newDose = (mask & 1) != 0 ? state.dose : dose;
        String newGrind = (mask & 2) != 0 ? state.grind : grind;
        String newTime = (mask & 4) != 0 ? state.time : time;
        String newYield = (mask & 8) != 0 ? state.yieldG : yieldG;
        String newTemp = (mask & 0x10) != 0 ? state.temp : temp;
        String newVol = (mask & 0x20) != 0 ? state.vol : vol;
        boolean newUsedDispenser = (mask & 0x40) != 0 ? state.usedDispenser : usedDispenser;
        boolean newUsedLeveler = (mask & 0x80) != 0 ? state.usedLeveler : usedLeveler;
        boolean newIsFavorite = (mask & 0x100) != 0 ? state.isFavorite : isFavorite;
        Integer newRating = (mask & 0x200) != 0 ? state.rating : rating;
        String newNotes = (mask & 0x400) != 0 ? state.notes : notes;
        return new BrewFormState(newDose, newGrind, newTime, newYield, newTemp, newVol,
                newUsedDispenser, newUsedLeveler, newIsFavorite, newRating, newNotes);
    }

    public final boolean isComplete() {
        // Only dose and yield decide completeness, and the other fields may stay empty. "18" and
        // "36" pass, while "", "abc" or "0" in either field returns false.
        Double doseValue = StringsKt.toDoubleOrNull(this.dose);
        // The comparison is negated rather than written as <=, so a NaN dose, for which > is
        // false, is also rejected.
        if (doseValue == null || !(doseValue.doubleValue() > 0.0)) {
            return false;
        }
        Double yieldValue = StringsKt.toDoubleOrNull(this.yieldG);
        return yieldValue != null && yieldValue.doubleValue() > 0.0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrewFormState)) {
            return false;
        }
        BrewFormState other = (BrewFormState) o;
        // All eleven fields take part, which lets MutableStateFlow.compareAndSet in the view model
        // treat two separately built but identical states as equal.
        if (!Intrinsics.areEqual(dose, other.dose)) {
            return false;
        }
        if (!Intrinsics.areEqual(grind, other.grind)) {
            return false;
        }
        if (!Intrinsics.areEqual(time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(yieldG, other.yieldG)) {
            return false;
        }
        if (!Intrinsics.areEqual(temp, other.temp)) {
            return false;
        }
        if (!Intrinsics.areEqual(vol, other.vol)) {
            return false;
        }
        if (usedDispenser != other.usedDispenser) {
            return false;
        }
        if (usedLeveler != other.usedLeveler) {
            return false;
        }
        if (isFavorite != other.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, other.rating)) {
            return false;
        }
        return Intrinsics.areEqual(notes, other.notes);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with factor 31, covering the same fields equals
        // compares, so equal states hash alike.
        int result = dose.hashCode() * 31;
        result = (grind.hashCode() + result) * 31;
        result = (time.hashCode() + result) * 31;
        result = (yieldG.hashCode() + result) * 31;
        result = (temp.hashCode() + result) * 31;
        result = (vol.hashCode() + result) * 31;
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(result, 31, usedDispenser), 31,
                usedLeveler), 31, isFavorite);
        // A null rating adds 0, matching equals, where two null ratings compare equal.
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        return notes.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BrewFormState(dose=" + dose + ", grind=" + grind + ", time=" + time + ", yieldG=" + yieldG
                + ", temp=" + temp + ", vol=" + vol + ", usedDispenser=" + usedDispenser + ", usedLeveler="
                + usedLeveler + ", isFavorite=" + isFavorite + ", rating=" + rating + ", notes=" + notes + ")";
    }
}
