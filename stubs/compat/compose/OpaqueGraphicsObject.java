// Stands for the Compose graphics class that TypedHolder kind 20 holds; its callers read nothing from it.
package compat.compose;

public final class OpaqueGraphicsObject {
}
