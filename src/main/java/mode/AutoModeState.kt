package mode

/** A figure the form works out itself (the ratio), shown with its AUTO tag. */
class AutoModeState(val value: String)
