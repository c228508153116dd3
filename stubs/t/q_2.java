// Stands for a foundation lazy-layout holder (LazyLayoutItemContentFactory's cached item content or LazyLayoutPrefetchState) whose disposal clears d.
package t;

public final class q_2 {
    public Object d;
}
