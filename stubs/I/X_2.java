// Stands for Compose's StructuralEqualityPolicy: i is structuralEqualityPolicy().
package I;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class X_2 {
    public static final SnapshotMutationPolicy<Object> i = SnapshotStateKt.structuralEqualityPolicy();

    private X_2() {
    }
}
