package app.renroza.codec

import java.util.Locale

// Locale.US keeps '.' as the decimal mark whatever the device locale: 18.0 shows "18.0".
fun formatOneDecimal(value: Double): String = String.format(Locale.US, "%.1f", value)

// A missing value shows as "—", like the other missing figures of a brew.
fun formatOptionalDouble(value: Double?): String = if (value == null) "—" else formatOneDecimal(value)
