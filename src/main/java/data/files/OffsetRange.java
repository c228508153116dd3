/*
 * Holds a start and an end offset as longs.
 */
package data.files;

public final class OffsetRange {
    public final long start;
    public final long end;

    public OffsetRange(long start, long end, int count) {
        this.start = start;
        this.end = end;
    }
}
