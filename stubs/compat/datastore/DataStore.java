// Stands for androidx.datastore.core.DataStore: updateData(transform) and data.
package compat.datastore;

public interface DataStore {
    Object updateData(c2.e_2 transform, M1.j_2 continuation);

    kotlinx.coroutines.flow.Flow<Object> getData();
}
