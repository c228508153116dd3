// Stands for androidx.activity.result.ActivityResultRegistry's bookkeeping (private in the library), kept here in its own maps.
package compat.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityResultRegistryState {
    public final Map<Integer, String> rcToKey = new LinkedHashMap<>();
    public final Map<String, Integer> keyToRc = new LinkedHashMap<>();
    /** key to the lifecycle container of a lifecycle-bound registration */
    public final Map<String, Object> keyToLifecycleContainers = new LinkedHashMap<>();
    /** keys launched and waiting for their result */
    public final List<String> launchedKeys = new ArrayList<>();
    /** key to callback and contract */
    public final Map<String, Object> keyToCallback = new LinkedHashMap<>();
    /** results that arrived for a key with no callback yet */
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    /** raw results (ActivityResult) that arrived for a key with no callback yet */
    public final Bundle pendingResults = new Bundle();
}
