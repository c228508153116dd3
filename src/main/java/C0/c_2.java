package C0;

 /**
  * Boundary lookups by offset; a_2 fixes which letter means which direction.
  */
 public interface c_2
 {
     int e(final int n);
 
     int f(final int n);
 
     int g(final int n);
 
     int h(final int n);
 }
