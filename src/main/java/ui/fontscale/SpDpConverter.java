/*
 * Converts font sizes in both directions between sp and dp.
 */
package ui.fontscale;

/**
 * Converts font sizes between sp and dp.
 */
public interface SpDpConverter {
    float dpToSp(float dp);

    float spToDp(float sp);
}
