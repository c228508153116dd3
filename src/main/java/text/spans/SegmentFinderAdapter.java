/*
 * Lets a SegmentBoundaries implementation serve wherever Android's text code expects a
 * SegmentFinder. Each of the four overrides passes its offset straight to finder and returns the
 * answer unchanged. The adapter keeps no state of its own, so every result, including what comes
 * back at or past the text's ends, is decided by finder.
 */
package text.spans;

import android.text.SegmentFinder;

 /**
  * Maps SegmentBoundaries onto SegmentFinder, each boundary lookup onto its namesake.
  */
 public final class SegmentFinderAdapter extends SegmentFinder
 {
     public final SegmentBoundaries finder;
     public SegmentFinderAdapter(SegmentBoundaries finder) { this.finder = finder; }
     @Override public final int nextEndBoundary(final int offset) {
         return this.finder.nextEndBoundary(offset);
     }
     @Override public final int nextStartBoundary(final int offset) {
         return this.finder.nextStartBoundary(offset);
     }
     @Override public final int previousEndBoundary(final int offset) {
         return this.finder.previousEndBoundary(offset);
     }
     @Override public final int previousStartBoundary(final int offset) {
         return this.finder.previousStartBoundary(offset);
     }
 }
