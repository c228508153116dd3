// Stands for kotlinx.serialization.UnknownFieldException (final there): the same message for the same index.
package D2;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;

public final class m_2 extends SerializationException {
    public m_2(int index) {
        super(new UnknownFieldException(index).getMessage());
    }
}
