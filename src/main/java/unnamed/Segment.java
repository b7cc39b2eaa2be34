/*
 * Holds the range start to start plus length as one link of a singly linked chain; release clears
 * the owner and returns the next link.
 */
package unnamed;

public final class Segment {
   public final long start;
   public final long end;
   public boolean free;
   public DataBlock owner;
   public Segment next;

   public Segment(long start, int length) {
      this.start = start;
      this.end = start + length;
   }

   public final Segment release() {
      this.owner = null;
      return this.next;
   }
}
