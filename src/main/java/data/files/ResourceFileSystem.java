/*
 * Answers metadata lookups for resources by trying each root the class loader provides.
 * metadataOrNull turns the requested path into a normalized path under "/", rewrites that as a
 * path relative to "/", and asks each root's file system for the resolved name in turn. The list
 * of roots is built once, on the first lookup that gets past keepPath.
 */
package data.files;

import compat.okio.MetadataFileSystem;
import compat.okio.ResourceFileSystemCompanion;
import compat.okio.ResourceRootsLambda;

import okio.Buffer;
import okio.ByteString;
import okio.FileMetadata;
import okio.Path;

import kotlin.Pair;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Looks paths up across the class loader's roots after resolving each against "/".
 */
public final class ResourceFileSystem extends MetadataFileSystem {
    public static final Path ROOT;
    /**
     * Lazy list of pairs: a file system and the base path inside it that resources are resolved
     * against.
     */
    public final Lazy roots;

    static {
        // ROOT is absolute with "/", so rootLength gives 1 and its segment list is empty.
        ROOT = Path.get("/", false);
    }

    public ResourceFileSystem(ClassLoader loader) {
        // The lazy block runs at most once; until a lookup reaches the roots, the loader is only
        // held.
        this.roots = kotlin.LazyKt.lazy(new ResourceRootsLambda(7, loader));
    }

    // Makes the path relative to the root and asks each class loader root for its metadata.
    @Override
    public final FileMetadata metadataOrNull(Path path) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        // Paths rejected by ResourceFileSystemCompanion.keepPath give null rather than an exception.
        if (!ResourceFileSystemCompanion.keepPath(path)) {
            return null;
        }
        Path root = ROOT;
        root.getClass();
        Intrinsics.checkNotNullParameter(path, "child");
        // A relative path is joined to "/" with ".." collapsed, so it cannot climb above the root:
        // "../x" becomes "/x".
        Path normalizedChild = PathSyntax.resolve(root, path, true);
        int childRootLength = PathSyntax.rootLength(normalizedChild);
        ByteString bytes = normalizedChild.getBytes$okio();
        // Only the root prefix bytes are compared, e.g. "/" for "/a/b".
        Path childRoot = childRootLength == -1 ? null : new Path(bytes.substring(0, childRootLength));
        int baseRootLength = PathSyntax.rootLength(root);
        ByteString rootBytes = root.getBytes$okio();
        // A child with its own root is returned whole by PathSyntax.resolve, so any root other than "/" fails
        // here.
        if (!Intrinsics.areEqual(childRoot, baseRootLength == -1 ? null : new Path(rootBytes.substring(0, baseRootLength)))) {
            throw new IllegalArgumentException("Paths of different roots cannot be relative to each other: " + normalizedChild + " and " + root);
        }
        List childSegments = normalizedChild.getSegmentsBytes();
        List rootSegments = root.getSegmentsBytes();
        int commonPrefix = Math.min(childSegments.size(), rootSegments.size());
        int i = 0;
        // Counts the leading segments both paths share.
        while (i < commonPrefix && Intrinsics.areEqual(childSegments.get(i), rootSegments.get(i))) {
            i++;
        }
        Path relative;
        // Identical segments and byte length mean the same path, written as ".".
        if (i == commonPrefix && bytes.size() == rootBytes.size()) {
            // E.g. "/" and "." both resolve to "/" and end here.
            relative = Path.get(".", false);
        } else {
            // With ROOT as base, no base segment is left unmatched, so this list is empty and no
            // ".." is written below.
            if (rootSegments.subList(i, rootSegments.size()).indexOf(PathSyntax.DOT_DOT) != -1) {
                throw new IllegalArgumentException("Impossible relative path to resolve: " + normalizedChild + " and " + root);
            }
            Buffer buffer = new Buffer();
            ByteString separator = PathSyntax.slash(root);
            // The separator is taken from ROOT, which always yields "/".
            if (separator == null && (separator = PathSyntax.slash(normalizedChild)) == null) {
                separator = PathSyntax.toSlash(Path.DIRECTORY_SEPARATOR);
            }
            int rootSize = rootSegments.size();
            // One ".." per unmatched base segment, then the child's remaining segments, each
            // followed by the separator.
            for (int j = i; j < rootSize; j++) {
                buffer.write(PathSyntax.DOT_DOT);
                buffer.write(separator);
            }
            int childSize = childSegments.size();
            while (i < childSize) {
                buffer.write((ByteString) childSegments.get(i));
                buffer.write(separator);
                i++;
            }
            // toPath drops the trailing separator: "/a/b" becomes "a/b".
            relative = PathSyntax.toPath(buffer, false);
        }
        // Each root resolves this relative string under its own base path.
        String pathString = relative.toString();
        // Roots are tried in list order; the first non-null result wins, and null means none
        // matched.
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            FileMetadata result = ((MetadataFileSystem) pair.getFirst()).metadataOrNull(((Path) pair.getSecond()).resolve(pathString));
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
