/*
 * Declares an empty final class with no fields or methods.
 */
package android.support.v4.media;

public final class Oooo0oO_2 {
}
