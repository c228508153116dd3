// Stands for androidx.datastore.core.DataStore: d is updateData(transform), h is data.
package c1;

public interface h_2 {
    Object d(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation);

    r2.f_2 h();
}
