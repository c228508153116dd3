/*
 * Parses and joins okio paths at the byte level, handling both / and \ separators. rootLength
 * measures a path's root. resolve appends a child to a parent and hands the joined bytes to
 * toPath. toPath drops "." and empty segments and can collapse "..". slash and toSlash pick which
 * separator a result is written with, so a path keeps the separator it already uses.
 */
package data.files;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

import kotlin.collections.CollectionsKt;

import app.renroza.data.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.util.ArrayList;

/**
 * Only static members: the separator and dot constants shared by the methods below and by
 * ResourceFileSystem.
 */
public abstract class PathSyntax {
    public static final ByteString SLASH;
    public static final ByteString BACKSLASH;
    public static final ByteString ANY_SLASH;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;

    static {
        // ANY_SLASH lists both separators; DOT and DOT_DOT are the "." and ".." segments matched in toPath().
        SLASH = ByteString.encodeUtf8("/");
        BACKSLASH = ByteString.encodeUtf8("\\");
        ANY_SLASH = ByteString.encodeUtf8("/\\");
        DOT = ByteString.encodeUtf8(".");
        DOT_DOT = ByteString.encodeUtf8("..");
    }

    // Length of the root prefix ("/", "\\server", "C:\\"), or -1 for a relative path.
    public static final int rootLength(Path path) {
        // An empty path has no root.
        if (path.getBytes$okio().size() == 0) {
            return -1;
        }
        ByteString bytes = path.getBytes$okio();
        // Bytes 47, 92 and 58 are '/', '\' and ':'.
        if (bytes.getByte(0) == 47) {
            // Any leading slash is a one-byte root: "/usr" gives 1.
            return 1;
        }
        if (bytes.getByte(0) == 92) {
            // A lone backslash, or one not followed by a second, is a one-byte root.
            if (bytes.size() <= 2 || bytes.getByte(1) != 92) {
                return 1;
            }
            ByteString backslash = BACKSLASH;
            Intrinsics.checkNotNullParameter(backslash, "other");
            int start = 2;
            // A double-backslash root runs up to the next backslash after index 2, or to the end:
            // \\srv\share gives 5.
            int index = bytes.indexOf(backslash, start);
            return index == -1 ? bytes.size() : index;
        } else if (bytes.size() > 2 && bytes.getByte(1) == 58 && bytes.getByte(2) == 92) {
            char c = (char) bytes.getByte(0);
            // '{' and '[' follow 'z' and 'Z', so only ASCII letters count as drive letters; "1:\x"
            // is relative.
            if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                return 3;
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Example: parent "a/b" and child "c" give "a/b/c"; child "/x" is returned as is and the
     * parent is ignored.
     */
    public static final Path resolve(Path parent, Path child, boolean normalize) throws EOFException {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(child, "child");
        // A child with its own root, or whose volumeLetter() is non-null, replaces parent entirely.
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        // Joins with parent's separator, else child's, else the one named by Path.DIRECTORY_SEPARATOR.
        ByteString parentSep = slash(parent);
        if (parentSep == null) {
            parentSep = slash(child);
            if (parentSep == null) {
                parentSep = toSlash(Path.DIRECTORY_SEPARATOR);
            }
        }
        Buffer buffer = new Buffer();
        buffer.write(parent.getBytes$okio());
        // No separator is added after an empty parent, so the result does not gain a leading root.
        if (buffer.size() > 0) {
            buffer.write(parentSep);
        }
        buffer.write(child.getBytes$okio());
        // normalize reaches toPath as normalizeDotDot, so "a" joined with ".." collapses to ".".
        return toPath(buffer, normalize);
    }

    // The first separator kind found in the path, or null if it has none.
    public static final ByteString slash(Path path) {
        // "/" is tested first, so a path holding both kinds reports "/".
        if (path.getBytes$okio().indexOf(SLASH) != -1) {
            return SLASH;
        }
        if (path.getBytes$okio().indexOf(BACKSLASH) != -1) {
            return BACKSLASH;
        }
        return null;
    }

    // Consumes source and builds a path without "." and empty segments; ".." is collapsed when normalizeDotDot is set.
    public static final Path toPath(Buffer source, boolean normalizeDotDot) throws EOFException {
        // Example: "/a/./b/../c" with normalizeDotDot gives "/a/c"; without it, "/a/b/../c".
        Buffer result = new Buffer();
        ByteString pathSeparator = null;
        int leadingSeparators = 0;
        // Counts leading separators; the first one sets the separator for the whole result.
        while (true) {
            if (!source.rangeEquals(0L, SLASH) && !source.rangeEquals(0L, BACKSLASH)) {
                break;
            }
            // Reading the byte consumes it, so the segment loop starts past the root.
            byte separatorByte = source.readByte();
            if (pathSeparator == null) {
                pathSeparator = toSlash(separatorByte);
            }
            // Example: "\\srv\x" counts 2 here with a backslash separator; "//a" also counts 2 but
            // with "/".
            leadingSeparators++;
        }
        // Only two or more leading backslashes keep a double prefix; "//a" and "/a" both get a
        // single "/".
        boolean isUncRoot = leadingSeparators >= 2 && Intrinsics.areEqual(pathSeparator, BACKSLASH);
        ByteString anySeparator = ANY_SLASH;
        if (isUncRoot) {
            Intrinsics.checkNotNull(pathSeparator);
            result.write(pathSeparator);
            result.write(pathSeparator);
        } else if (leadingSeparators > 0) {
            Intrinsics.checkNotNull(pathSeparator);
            result.write(pathSeparator);
        } else {
            // Finds the first byte that is either separator.
            long separatorIndex = source.indexOfElement(anySeparator);
            if (pathSeparator == null) {
                // With no leading separator, the first separator inside source decides; if there
                // is none, Path.DIRECTORY_SEPARATOR is used.
                pathSeparator = separatorIndex == -1L ? toSlash(Path.DIRECTORY_SEPARATOR) : toSlash(source.getByte(separatorIndex));
            }
            // A drive prefix is only recognized with a backslash separator, so "C:/x" keeps "C:"
            // as an ordinary segment.
            if (Intrinsics.areEqual(pathSeparator, BACKSLASH) && source.size() >= 2L && source.getByte(1L) == 58) {
                char drive = (char) source.getByte(0L);
                if (('a' <= drive && drive < '{') || ('A' <= drive && drive < '[')) {
                    // Drive prefix length is 3 when the first separator is at index 2 ("C:\x"),
                    // else 2 ("C:x").
                    if (separatorIndex == 2L) {
                        // Writing from source moves those bytes out of it, so the drive never
                        // reaches the segment loop.
                        result.write(source, 3L);
                    } else {
                        result.write(source, 2L);
                    }
                }
            }
        }
        // A ".." directly after a root has nothing to climb and is dropped: "/../a" becomes "/a".
        boolean hasRoot = result.size() > 0L;
        // Segments kept so far; ".." entries stay only when they cannot be collapsed.
        ArrayList parts = new ArrayList<>();
        while (source.size() != 0L) {
            long nextSeparatorIndex = source.indexOfElement(anySeparator);
            ByteString part;
            if (nextSeparatorIndex == -1L) {
                part = source.readByteString(source.size());
            } else {
                part = source.readByteString(nextSeparatorIndex);
                // Consumes the separator after the segment.
                source.readByte();
            }
            if (Intrinsics.areEqual(part, DOT_DOT)) {
                if (hasRoot && parts.isEmpty()) {
                    continue;
                }
                // ".." removes the previous segment unless that is also "..". A relative path
                // keeps leading ones, so "../../a" is unchanged.
                if (normalizeDotDot && (hasRoot || !parts.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(parts), DOT_DOT))) {
                    // Under a double-backslash root the first segment is never removed.
                    if (isUncRoot && parts.size() == 1 || parts.isEmpty()) {
                        continue;
                    }
                    // Example: "a/b/../c" drops b and gives "a/c".
                    parts.remove(CollectionsKt.getLastIndex(parts));
                    continue;
                }
                // Without normalizeDotDot, every ".." after the first segment is kept.
                parts.add(part);
                continue;
            }
            // "." and empty segments vanish: "a//./b" becomes "a/b".
            if (!Intrinsics.areEqual(part, DOT) && !Intrinsics.areEqual(part, ByteString.EMPTY)) {
                parts.add(part);
            }
        }
        int size = parts.size();
        // Segments are joined by the one chosen separator, with none added at the end, so a
        // trailing slash is lost: "a/b/" gives "a/b".
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                result.write(pathSeparator);
            }
            result.write((ByteString) parts.get(i));
        }
        // An empty result is written as ".".
        if (result.size() == 0L) {
            // So "a/.." and "." itself give "." rather than an empty path.
            result.write(DOT);
        }
        return new Path(result.readByteString(result.size()));
    }

    /**
     * Maps the byte of "/" or "\" to its constant; any other byte throws.
     */
    public static final ByteString toSlash(byte separatorByte) {
        if (separatorByte == 47) {
            return SLASH;
        }
        if (separatorByte == 92) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException(HashCombiner.concat("not a directory separator: ", separatorByte));
    }

    /**
     * Same mapping for a one-character string such as Path.DIRECTORY_SEPARATOR.
     */
    public static final ByteString toSlash(String separator) {
        if (Intrinsics.areEqual(separator, "/")) {
            return SLASH;
        }
        if (Intrinsics.areEqual(separator, "\\")) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException("not a directory separator: " + separator);
    }
}
