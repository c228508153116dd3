// Stands for kotlin.NoWhenBranchMatchedException.
package P1;

public class f_2 extends kotlin.NoWhenBranchMatchedException {
    public f_2() {
    }
}
