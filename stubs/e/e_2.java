// Stands for the androidx.activity.result.ActivityResultLauncher that a registry's register(key, ...) returns: a is the registry, b the key.
package e;

public final class e_2 {
    public final b.k_2 a;
    public final String b;

    public e_2(b.k_2 registry, String key) {
        this.a = registry;
        this.b = key;
    }
}
