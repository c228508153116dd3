// Stands for kotlin.reflect.KProperty.
package j2;

public interface e_2 extends kotlin.reflect.KProperty<Object> {
}
