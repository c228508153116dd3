// Stands for androidx.room.RoomOpenHelper.ValidationResult, arguments in the order (expectedFoundMsg, isValid).
package D2;

import androidx.room.RoomOpenHelper;

public class e_2 extends RoomOpenHelper.ValidationResult {
    public e_2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
