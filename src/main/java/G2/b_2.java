package G2;

import F2.l_2;

import kotlin.collections.CollectionsKt;

import app.renroza.data.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class b_2 {
    public static final F2.b_2 a;
    public static final F2.b_2 b;
    public static final F2.b_2 c;
    public static final F2.b_2 d;
    public static final F2.b_2 e;

    static {
        F2.b_2 empty = F2.b_2.g;
        // c lists both separators; d and e are the "." and ".." segments matched in d().
        a = f2.a_2.Y("/");
        b = f2.a_2.Y("\\");
        c = f2.a_2.Y("/\\");
        d = f2.a_2.Y(".");
        e = f2.a_2.Y("..");
    }

    // Length of the root prefix ("/", "\\server", "C:\\"), or -1 for a relative path.
    public static final int a(l_2 path) {
        if (path.d.b() == 0) {
            return -1;
        }
        F2.b_2 slash = path.d;
        // Bytes 47, 92 and 58 are '/', '\' and ':'.
        if (slash.g(0) == 47) {
            return 1;
        }
        if (slash.g(0) == 92) {
            // A lone backslash, or one not followed by a second, is a one-byte root.
            if (slash.b() <= 2 || slash.g(1) != 92) {
                return 1;
            }
            F2.b_2 it = b;
            Intrinsics.checkNotNullParameter(it, "other");
            int start = 2;
            // A double-backslash root runs up to the next backslash after index 2, or to the end:
            // \\srv\share gives 5.
            int index = slash.d(start, it.d);
            return index == -1 ? slash.b() : index;
        } else if (slash.b() > 2 && slash.g(1) == 58 && slash.g(2) == 92) {
            char c = (char) slash.g(0);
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

    public static final l_2 b(l_2 parent, l_2 child, boolean normalize) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(child, "child");
        // A child with its own root, or whose g() is non-null, replaces parent entirely.
        if (a(child) != -1 || child.g() != null) {
            return child;
        }
        // Joins with parent's separator, else child's, else the one named by l_2.e.
        F2.b_2 parentSep = c(parent);
        if (parentSep == null) {
            parentSep = c(child);
            if (parentSep == null) {
                parentSep = f(l_2.e);
            }
        }
        F2.a_2 buffer = new F2.a_2();
        buffer.t(parent.d);
        // No separator is added after an empty parent, so the result does not gain a leading root.
        if (buffer.e > 0) {
            buffer.t(parentSep);
        }
        buffer.t(child.d);
        return d(buffer, normalize);
    }

    // The first separator kind found in the path, or null if it has none.
    public static final F2.b_2 c(l_2 path) {
        // "/" is tested first, so a path holding both kinds reports "/".
        if (F2.b_2.e(path.d, a) != -1) {
            return a;
        }
        if (F2.b_2.e(path.d, b) != -1) {
            return b;
        }
        return null;
    }

    // Consumes source and builds a path without "." and empty segments; ".." is collapsed when normalizeDotDot is set.
    public static final l_2 d(F2.a_2 source, boolean normalizeDotDot) {
        F2.a_2 path = new F2.a_2();
        F2.b_2 nextSeparator = null;
        int prefixCount = 0;
        // Counts leading separators; the first one sets the separator for the whole result.
        while (true) {
            if (!source.c(a) && !source.c(b)) {
                break;
            }
            byte separatorByte = source.e();
            if (nextSeparator == null) {
                nextSeparator = e(separatorByte);
            }
            prefixCount++;
        }
        // Only two or more leading backslashes keep a double prefix; "//a" and "/a" both get a
        // single "/".
        boolean isAbsolute = prefixCount >= 2 && Intrinsics.areEqual(nextSeparator, b);
        F2.b_2 separator = c;
        if (isAbsolute) {
            Intrinsics.checkNotNull(nextSeparator);
            path.t(nextSeparator);
            path.t(nextSeparator);
        } else if (prefixCount > 0) {
            Intrinsics.checkNotNull(nextSeparator);
            path.t(nextSeparator);
        } else {
            long separatorIndex = source.b(separator);
            if (nextSeparator == null) {
                // With no leading separator, the first separator inside source decides; if there
                // is none, l_2.e is used.
                nextSeparator = separatorIndex == -1L ? f(l_2.e) : e(source.a(separatorIndex));
            }
            if (Intrinsics.areEqual(nextSeparator, b) && source.e >= 2L && source.a(1L) == 58) {
                char drive = (char) source.a(0L);
                if (('a' <= drive && drive < '{') || ('A' <= drive && drive < '[')) {
                    // Drive prefix length is 3 when the first separator is at index 2 ("C:\x"),
                    // else 2 ("C:x").
                    if (separatorIndex == 2L) {
                        path.s(source, 3L);
                    } else {
                        path.s(source, 2L);
                    }
                }
            }
        }
        // A ".." directly after a root has nothing to climb and is dropped: "/../a" becomes "/a".
        boolean canDropParent = path.e > 0L;
        ArrayList parts = new ArrayList<>();
        while (source.e != 0L) {
            long nextSeparatorIndex = source.b(separator);
            F2.b_2 part;
            if (nextSeparatorIndex == -1L) {
                part = source.h(source.e);
            } else {
                part = source.h(nextSeparatorIndex);
                source.e();
            }
            if (Intrinsics.areEqual(part, e)) {
                if (canDropParent && parts.isEmpty()) {
                    continue;
                }
                // ".." removes the previous segment unless that is also "..". A relative path
                // keeps leading ones, so "../../a" is unchanged.
                if (normalizeDotDot && (canDropParent || !parts.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(parts), e))) {
                    // Under a double-backslash root the first segment is never removed.
                    if (isAbsolute && parts.size() == 1 || parts.isEmpty()) {
                        continue;
                    }
                    parts.remove(CollectionsKt.getLastIndex(parts));
                    continue;
                }
                parts.add(part);
                continue;
            }
            // "." and empty segments vanish: "a//./b" becomes "a/b".
            if (!Intrinsics.areEqual(part, d) && !Intrinsics.areEqual(part, F2.b_2.g)) {
                parts.add(part);
            }
        }
        int size = parts.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                path.t(nextSeparator);
            }
            path.t((F2.b_2) parts.get(i));
        }
        // An empty result is written as ".".
        if (path.e == 0L) {
            path.t(d);
        }
        return new l_2(path.h(path.e));
    }

    public static final F2.b_2 e(byte separatorByte) {
        if (separatorByte == 47) {
            return a;
        }
        if (separatorByte == 92) {
            return b;
        }
        throw new IllegalArgumentException(HashCombiner.concat("not a directory separator: ", separatorByte));
    }

    public static final F2.b_2 f(String separator) {
        if (Intrinsics.areEqual(separator, "/")) {
            return a;
        }
        if (Intrinsics.areEqual(separator, "\\")) {
            return b;
        }
        throw new IllegalArgumentException("not a directory separator: " + separator);
    }
}
