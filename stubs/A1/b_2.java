// Stands for a ComposableSingletons holder: a is its composable lambda, which ContentCallback reads and drops.
package A1;

public final class b_2 {
    public static final Q.a_2 a = null;

    private b_2() {
    }
}
