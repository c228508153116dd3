/*
 * Converts between sp and dp through two paired lookup arrays, building a new
 * FontScaleConverterTable for each conversion. Equality, hashing and toString all derive from the
 * array contents.
 */
package ui.fontscale;

import java.util.Arrays;

public final class FontScaleConverter implements SpDpConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejects empty or mismatched arrays at construction, for example lengths 3 and 4, or 0
        // and 0.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are stored as passed, so a caller that mutates them later changes both the
        // conversions and the hash code.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float dpToSp(float dp) {
        // FontScaleConverterTable uses the same lookup in both directions, with the two tables in swapped order.
        return new androidx.compose.ui.unit.fontscaling.FontScaleConverterTable(fromSpValues, toDpValues).convertDpToSp(dp);
    }

    @Override
    public float spToDp(float sp) {
        return new androidx.compose.ui.unit.fontscaling.FontScaleConverterTable(fromSpValues, toDpValues).convertSpToDp(sp);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof FontScaleConverter)) return false;

        FontScaleConverter other = (FontScaleConverter) obj;
        // Compares element by element, matching hashCode, which also hashes the array contents.
        return (Arrays.equals(fromSpValues, other.fromSpValues) &&
                Arrays.equals(toDpValues, other.toDpValues));
    }

    public int hashCode() {
        int result = 31 * Arrays.hashCode(fromSpValues);
        return result + Arrays.hashCode(toDpValues);
    }

    public String toString() {
        String fromSpStr = Arrays.toString(fromSpValues);
        String toDpStr = Arrays.toString(toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromSpStr + ", toDpValues=" + toDpStr + "}";
    }
}
