// Stands for androidx.datastore.core.DataStore: d is updateData(transform), h is data.
package c1;

public interface h_2 {
    Object d(c2.e_2 transform, M1.j_2 continuation);

    r2.f_2 h();
}
