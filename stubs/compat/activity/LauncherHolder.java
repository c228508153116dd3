// Stands for activity-compose's ActivityResultLauncherHolder: launcher is the launcher it holds (null until set).
package compat.activity;

/**
 * Has no launch or unregister; in activity-compose both throw IllegalStateException while launcher
 * is null.
 */
public final class LauncherHolder {
    public RegisteredLauncher launcher;
}
