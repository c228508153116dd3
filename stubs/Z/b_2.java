// Stands for androidx.compose.ui.focus.FocusDirection (boxed): a is its value, a(x, y) is equals-impl0.
package Z;

public final class b_2 {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }

    public static boolean a(int first, int second) {
        return first == second;
    }
}
