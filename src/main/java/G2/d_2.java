package G2;

import F2.l_2;

import kotlin.Pair;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks paths up across the roots held in b after resolving each against "/".
 */
public final class d_2 extends F2.f_2 {
    public static final l_2 c;
    public final Lazy b;

    static {
        String separator = l_2.e;
        c = E2.a_2.l("/", false);
    }

    public d_2(ClassLoader loader) {
        this.b = kotlin.LazyKt.lazy(new A.h_2(7, loader));
    }

    // Makes the path relative to the root and asks each class loader root for its metadata.
    @Override
    public final F2.e_2 b(l_2 path) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        // Paths rejected by E2.a_2.e give null rather than an exception.
        if (!E2.a_2.e(path)) {
            return null;
        }
        l_2 root = c;
        root.getClass();
        Intrinsics.checkNotNullParameter(path, "child");
        // A relative path is joined to "/" with ".." collapsed, so it cannot climb above the root:
        // "../x" becomes "/x".
        l_2 normalizedChild = b_2.b(root, path, true);
        int rootLength = b_2.a(normalizedChild);
        F2.b_2 bytes = normalizedChild.d;
        l_2 thisRoot = rootLength == -1 ? null : new l_2(bytes.l(0, rootLength));
        int rootLength2 = b_2.a(root);
        F2.b_2 rootBytes = root.d;
        // A child with its own root is returned whole by b_2.b, so any root other than "/" fails
        // here.
        if (!Intrinsics.areEqual(thisRoot, rootLength2 == -1 ? null : new l_2(rootBytes.l(0, rootLength2)))) {
            String str = "Paths of different roots cannot be relative to each other: " + normalizedChild + " and " + root;
            throw new IllegalArgumentException(str.toString());
        }
        ArrayList segmentsThis = normalizedChild.a();
        ArrayList segmentsBase = root.a();
        int commonPrefix = Math.min(segmentsThis.size(), segmentsBase.size());
        int i = 0;
        while (i < commonPrefix && Intrinsics.areEqual(segmentsThis.get(i), segmentsBase.get(i))) {
            i++;
        }
        l_2 relative;
        // Identical segments and byte length mean the same path, written as ".".
        if (i == commonPrefix && bytes.b() == rootBytes.b()) {
            String str2 = l_2.e;
            relative = E2.a_2.l(".", false);
        } else {
            if (segmentsBase.subList(i, segmentsBase.size()).indexOf(b_2.e) != -1) {
                String str3 = "Impossible relative path to resolve: " + normalizedChild + " and " + root;
                throw new IllegalArgumentException(str3.toString());
            }
            F2.a_2 buffer = new F2.a_2();
            F2.b_2 separator = b_2.c(root);
            if (separator == null && (separator = b_2.c(normalizedChild)) == null) {
                separator = b_2.f(l_2.e);
            }
            int size = segmentsBase.size();
            // One ".." per unmatched base segment, then the child's remaining segments, each
            // followed by the separator.
            for (int i2 = i; i2 < size; i2++) {
                buffer.t(b_2.e);
                buffer.t(separator);
            }
            int size2 = segmentsThis.size();
            while (i < size2) {
                buffer.t((F2.b_2) segmentsThis.get(i));
                buffer.t(separator);
                i++;
            }
            relative = b_2.d(buffer, false);
        }
        String pathString = relative.d.n();
        // Roots are tried in list order; the first non-null result wins, and null means none
        // matched.
        for (Pair pair : (List<Pair>) this.b.getValue()) {
            F2.e_2 result = ((F2.f_2) pair.getFirst()).b(((l_2) pair.getSecond()).d(pathString));
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
