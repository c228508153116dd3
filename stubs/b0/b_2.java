// Stands for the Compose graphics class that TypedHolder kind 20 holds; its callers read nothing from it.
package b0;

public final class b_2 {
}
