/*
 * Holds one shared date formatter with a fixed pattern and the US locale.
 */
package ui.date;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
}
