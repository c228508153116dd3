// Stands for a Compose ui-text internal type that is only read into an unused local (its calls were inlined).
package B0;

public abstract class x_2 {
}
