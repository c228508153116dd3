// Stands for androidx.activity.OnBackPressedCallback's list of registrations (private in the library): their Cancellables.
package compat.activity;

import androidx.activity.Cancellable;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackCallbackCancellables {
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
}
