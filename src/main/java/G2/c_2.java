package G2;

public final class c_2 {
    public final long a;
    public final long b;

    public c_2(long start, long end, int count) {
        this.a = start;
        this.b = end;
    }
}
