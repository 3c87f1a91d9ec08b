/*
 * Declares an empty class in the warp package; it holds no fields or methods.
 */
package warp;

public class setwarp {

}
