/*
 * Declares an empty class in the warp package with no members or behavior.
 */
package warp;

public class delwarp {
}
