// Stands for okio.FileMetadata (final there): holds the real metadata.
package F2;

import okio.FileMetadata;

public final class e_2 {
    public final FileMetadata metadata;

    public e_2(FileMetadata metadata) {
        this.metadata = metadata;
    }
}
