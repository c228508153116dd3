// Stands for okio.FileSystem as far as the resource file system needs it: metadataOrNull; of hands a served okio file system on under this type.
package compat.okio;

import java.io.IOException;

import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;

public abstract class MetadataFileSystem {
    public abstract FileMetadata metadataOrNull(Path path) throws IOException;

    public static MetadataFileSystem of(final FileSystem system) {
        return new MetadataFileSystem() {
            @Override
            public FileMetadata metadataOrNull(Path path) throws IOException {
                return system.metadataOrNull(path);
            }
        };
    }
}
