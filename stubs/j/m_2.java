// Stands for androidx.collection.LongSparseArrayKt's DELETED marker, here the one j.l_2 uses.
package j;

public final class m_2 {
    public static final Object a = new Object();

    private m_2() {
    }
}
