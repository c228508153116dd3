// Stands for okio.internal.ResourceFileSystem's companion: keepPath (private there) keeps class files hidden.
package compat.okio;

import kotlin.text.StringsKt;

import okio.Path;

public final class ResourceFileSystemCompanion {
    private ResourceFileSystemCompanion() {
    }

    public static boolean keepPath(Path path) {
        return !StringsKt.endsWith(path.name(), ".class", true);
    }
}
