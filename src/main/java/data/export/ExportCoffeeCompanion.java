package data.export;

public final class ExportCoffeeCompanion {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final x2.a_2 serializer() {
        return ExportCoffeeSerializer.INSTANCE;
    }
}
