package data.export;

public final class ExportBrewCompanion {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final x2.a_2 serializer() {
        return ExportBrewSerializers.INSTANCE;
    }
}
