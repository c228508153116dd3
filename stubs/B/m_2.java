// Stands for R8-outlined helpers: g is a string concatenation.
package B;

public final class m_2 {
    public static String g(String prefix, int value) {
        return prefix + value;
    }

    private m_2() {
    }
}
