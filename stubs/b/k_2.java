// Stands for androidx.activity.result.ActivityResultRegistry's bookkeeping (private in the library), kept here in its own maps.
package b;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class k_2 {
    /** request code to key */
    public final Map<Integer, String> a = new LinkedHashMap<>();
    /** key to request code */
    public final Map<String, Integer> b = new LinkedHashMap<>();
    /** key to the lifecycle container of a lifecycle-bound registration */
    public final Map<String, Object> c = new LinkedHashMap<>();
    /** keys launched and waiting for their result */
    public final List<String> d = new ArrayList<>();
    /** key to callback and contract */
    public final Map<String, Object> e = new LinkedHashMap<>();
    /** results that arrived for a key with no callback yet */
    public final LinkedHashMap<String, Object> f = new LinkedHashMap<>();
    /** raw results (e.b_2) that arrived for a key with no callback yet */
    public final Bundle g = new Bundle();
}
