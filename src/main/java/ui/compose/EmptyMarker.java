/*
 * Empty class with no members or behavior.
 */
package ui.compose;

public final class EmptyMarker {
}
