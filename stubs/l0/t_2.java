// Stands for PointerInputChangeEventProducer.PointerInputData (private): a uptime, b position on screen, c down.
package l0;

public final class t_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public t_2(long uptime, long positionOnScreen, boolean down) {
        this.a = uptime;
        this.b = positionOnScreen;
        this.c = down;
    }
}
