// Stands for the single instance of B0.x_2.
package B0;

public final class z_2 extends x_2 {
    public static final x_2 a = new z_2();

    private z_2() {
    }
}
