/*
 * Four lookups that each take a text offset and answer with a boundary offset near it;
 * SegmentFinderAdapter forwards SegmentFinder's calls here.
 */
package text.spans;

 /**
  * Boundary lookups by offset; SegmentFinderAdapter maps each onto SegmentFinder.
  */
 public interface SegmentBoundaries
 {
     int previousStartBoundary(final int offset);
 
     int nextEndBoundary(final int offset);
 
     int nextStartBoundary(final int offset);
 
     int previousEndBoundary(final int offset);
 }
