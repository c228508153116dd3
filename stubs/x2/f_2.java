// Stands for kotlinx.serialization.Serializable: marks a class whose serializer is written beside it.
package x2;

public @interface f_2 {
}
