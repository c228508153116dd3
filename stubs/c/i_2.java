// Stands for androidx.activity.OnBackPressedCallback's list of registrations (private in the library): b holds their Cancellables.
package c;

import java.util.concurrent.CopyOnWriteArrayList;

public final class i_2 {
    public final CopyOnWriteArrayList<b.c_2> b = new CopyOnWriteArrayList<>();
}
