package text.spans;

 /**
  * Boundary lookups by offset; SegmentFinderAdapter maps each onto SegmentFinder.
  */
 public interface SegmentBoundaries
 {
     int previousStartBoundary(final int n);
 
     int nextEndBoundary(final int n);
 
     int nextStartBoundary(final int n);
 
     int previousEndBoundary(final int n);
 }
