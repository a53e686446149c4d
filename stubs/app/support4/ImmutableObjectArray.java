/*
 * Stands in for the barcode library's (shaded Guava) immutable list type of the dynamite module's
 * shared array; only declared, never read.
 */
package app.support4;

public abstract class ImmutableObjectArray {
}
