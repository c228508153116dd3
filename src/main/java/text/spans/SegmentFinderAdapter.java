package text.spans;

import android.text.SegmentFinder;

 /**
  * Maps SegmentBoundaries onto SegmentFinder, each boundary lookup onto its namesake.
  */
 public final class SegmentFinderAdapter extends SegmentFinder
 {
     public final SegmentBoundaries finder;
     public SegmentFinderAdapter(SegmentBoundaries finder) { this.finder = finder; }
     @Override public final int nextEndBoundary(final int n) {
         return this.finder.nextEndBoundary(n);
     }
     @Override public final int nextStartBoundary(final int n) {
         return this.finder.nextStartBoundary(n);
     }
     @Override public final int previousEndBoundary(final int n) {
         return this.finder.previousEndBoundary(n);
     }
     @Override public final int previousStartBoundary(final int n) {
         return this.finder.previousStartBoundary(n);
     }
 }
