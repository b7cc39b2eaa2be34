// Stand-in for the resize modes a switch over resize keys names (outside code).
package unnamed;

public enum ResizeKey {
    FIT, FIXED_WIDTH, FIXED_HEIGHT, FILL
}
