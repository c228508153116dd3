/*
 * Carries one coffee and its brews in the shape written to and read from the export JSON. The
 * serializer fills it through the seen-mask constructor, which applies defaults for missing
 * optional fields. Code builds it through the plain constructor. equals, hashCode and toString
 * cover all four fields, so two documents decoded from the same text compare equal.
 */
package data.export;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ExportCoffee {
    /**
     * Its serializer() is what SuspendFunction wraps in a list serializer for the whole document.
     */
    public static final ExportCoffeeCompanion Companion = new ExportCoffeeCompanion();
    /**
     * Serializers by element index; only the brews list (3) needs one built here, the others are
     * named where they are used.
     */
    public static final KSerializer[] childSerializers = {null, null, null, BuiltinSerializersKt.ListSerializer(ExportBrewSerializers.INSTANCE)};
    public final String name;
    public final String roastLevel;
    public final long createdAt;
    /**
     * Holds ExportBrew elements; SuspendFunction casts each one on import.
     */
    public final List brews;

    /**
     * Deserialization constructor. Bit i of seen marks element i as present: name 0x1, roastLevel
     * 0x2, createdAt 0x4, brews 0x8. name and createdAt are required (5); a missing roastLevel
     * reads as null and missing brews as the empty list.
     */
    public ExportCoffee(int seen, String name, String roastLevel, long createdAt, List brews) {
        // Example: seen 0xB (name, roastLevel, brews) & 5 gives 1, not 5, so the missing createdAt
        // throws. Seen 0x5 passes, with a null roastLevel and empty brews.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, ExportCoffeeSerializer.INSTANCE.getDescriptor());
            // As in ExportBrew: no instance is built without a required field.
            throw null;
        }
        this.name = name;
        this.roastLevel = (seen & 2) == 0 ? null : roastLevel;
        this.createdAt = createdAt;
        this.brews = (seen & 8) == 0 ? kotlin.collections.EmptyList.INSTANCE : brews;
    }

    /**
     * Applies no defaults: every argument is stored as given.
     */
    public ExportCoffee(String name, String roastLevel, long createdAt, List brews) {
        this.name = name;
        this.roastLevel = roastLevel;
        this.createdAt = createdAt;
        this.brews = brews;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportCoffee)) {
            return false;
        }
        ExportCoffee exportCoffee = (ExportCoffee) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, exportCoffee.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.roastLevel, exportCoffee.roastLevel) && this.createdAt == exportCoffee.createdAt && kotlin.jvm.internal.Intrinsics.areEqual(this.brews, exportCoffee.brews);
    }

    @Override
    public final int hashCode() {
        // Fields combine in declaration order with factor 31, matching the fields equals compares;
        // a null roastLevel adds 0.
        int result = (this.name.hashCode() * 31) + (this.roastLevel == null ? 0 : this.roastLevel.hashCode());
        result = (result * 31) + Long.hashCode(this.createdAt);
        return (result * 31) + this.brews.hashCode();
    }

    @Override
    public final String toString() {
        return "ExportCoffee(name=" + this.name + ", roastLevel=" + this.roastLevel + ", createdAt=" + this.createdAt + ", brews=" + this.brews + ")";
    }
}
