// Stands for the androidx.activity.result.ActivityResultLauncher that a registry's register(key, ...) returns: it keeps the registry and the key.
package compat.activity;

/**
 * Has no launch, unregister or contract, unlike the library's launcher.
 */
public final class RegisteredLauncher {
    public final ActivityResultRegistryState registry;
    public final String key;

    public RegisteredLauncher(ActivityResultRegistryState registry, String key) {
        this.registry = registry;
        this.key = key;
    }
}
