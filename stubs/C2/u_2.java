// Stands for kotlinx.serialization.json.JsonNames: an annotation instance of this type is one of the library's.
package C2;

import kotlinx.serialization.json.JsonNames;

public interface u_2 extends JsonNames {
}
