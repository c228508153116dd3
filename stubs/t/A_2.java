// Stands for a foundation lazy-layout holder (LazyLayoutItemContentFactory's cached item content or LazyLayoutPrefetchState) whose disposal clears c.
package t;

public final class A_2 {
    public Object c;
}
