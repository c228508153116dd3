/*
 * Immutable pair of strings. Changes go through copy, which takes each field from the old state or
 * from the new arguments.
 */
package edit;

/**
 * The edit-coffee form as typed: the name (text) and the roast level. A change builds a new instance
 * through copy().
 */
public final class EditUiState {
    public final String text;
    public final String roastLevel;

    public EditUiState(String text, String roastLevel) {
        this.text = text;
        this.roastLevel = roastLevel;
    }

    // Each set bit in mask keeps the matching field of state: 1 the text, 2 the roast level.
    public static EditUiState copy(EditUiState state, String text, String roastLevel, int mask) {
        // Example: copy(s, "x", null, 2) keeps s.roastLevel and takes "x" as the text.
        return new EditUiState((mask & 1) != 0 ? state.text : text, (mask & 2) != 0 ? state.roastLevel : roastLevel);
    }
}
