// Stands for okio.FileSystem: b is metadataOrNull; a hands a served okio file system on under this name.
package F2;

import java.io.IOException;

import okio.FileMetadata;
import okio.FileSystem;

public abstract class f_2 {
    public abstract e_2 b(l_2 path) throws IOException;

    public static f_2 a(final FileSystem system) {
        return new f_2() {
            @Override
            public e_2 b(l_2 path) throws IOException {
                FileMetadata metadata = system.metadataOrNull(path.f());
                return metadata == null ? null : new e_2(metadata);
            }
        };
    }
}
