// Stands for foundation's LazyLayoutPrefetchState (its provider is internal): its disposal clears prefetchHandleProvider.
package compat.compose;

public final class PrefetchHandleHolder {
    public Object prefetchHandleProvider;
}
