// Stand-in for mp4parser's box visitor (outside code: a later mp4parser than the served isoparser 1.1.22): the type a box's visit takes.
package unnamed;

public interface BoxVisitor {
}
