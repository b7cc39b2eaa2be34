/*
 * Three priority levels; declaration order gives DEFAULT, VERY_LOW and HIGHEST the ordinals 0, 1
 * and 2.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
