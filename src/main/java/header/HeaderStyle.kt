/*
 * Two title styles; declaration order gives Screen ordinal 0, Form 1.
 */
package header

/** How a screen's title is set: Screen for the brews screen, Form for the brew form (its title carries " · UNSAVED"). */
enum class HeaderStyle {
    Screen,
    Form,
}
