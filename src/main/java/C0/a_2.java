package C0;

import android.text.SegmentFinder;

 /**
  * Maps c_2 onto SegmentFinder: f is next end, g next start, h previous end, e previous start.
  */
 public final class a_2 extends SegmentFinder
 {
     public final c_2 a;
     public a_2(c_2 finder) { this.a = finder; }
     @Override public final int nextEndBoundary(final int n) {
         return this.a.f(n);
     }
     @Override public final int nextStartBoundary(final int n) {
         return this.a.g(n);
     }
     @Override public final int previousEndBoundary(final int n) {
         return this.a.h(n);
     }
     @Override public final int previousStartBoundary(final int n) {
         return this.a.e(n);
     }
 }
