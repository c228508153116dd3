// Stands for kotlin.Lazy.
package P1;

public interface o_2 extends kotlin.Lazy<Object> {
}
