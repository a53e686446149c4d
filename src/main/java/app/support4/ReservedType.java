/*
 * Abstract class with no members and no behaviour of its own.
 */
package app.support4;

public abstract class ReservedType {
}
