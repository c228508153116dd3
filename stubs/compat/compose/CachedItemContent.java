// Stands for foundation's LazyLayoutItemContentFactory cached item content (private there): its disposal clears content.
package compat.compose;

public final class CachedItemContent {
    public Object content;
}
