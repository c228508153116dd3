// Stands for merged lambdas; kind 7, the one the code builds, lists a class loader's roots for data.files.ResourceFileSystem: (file system, root path) pairs.
package compat.okio;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class ResourceRootsLambda implements kotlin.jvm.functions.Function0 {
    public final ClassLoader loader;

    public ResourceRootsLambda(int kind, ClassLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object invoke() {
        ArrayList roots = new ArrayList();
        try {
            // Directories on the class path are roots on the system file system.
            for (URL url : Collections.list(loader.getResources(""))) {
                if ("file".equals(url.getProtocol())) {
                    roots.add(new kotlin.Pair(MetadataFileSystem.of(FileSystem.SYSTEM), Path.get(new File(url.toURI()))));
                }
            }
            // Each jar, found by its manifest, is opened as a zip file system rooted at "/".
            for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                String location = url.toString();
                int end = location.lastIndexOf('!');
                if (!location.startsWith("jar:file:") || end == -1) {
                    continue;
                }
                Path jar = Path.get(new File(URI.create(location.substring("jar:".length(), end))));
                // Opens the whole jar with no entry filter, unlike okio, which keeps only entries
                // passing keepPath.
                roots.add(new kotlin.Pair(MetadataFileSystem.of(Okio.openZip(FileSystem.SYSTEM, jar)), Path.get("/", false)));
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        } catch (URISyntaxException ex) {
            throw new IllegalArgumentException(ex);
        }
        return roots;
    }
}
