// Stands for androidx.datastore.core.DataStore: updateData(transform) and data.
package compat.datastore;

public interface DataStore {
    Object updateData(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation);

    kotlinx.coroutines.flow.Flow<Object> getData();
}
