/*
 * Declares an abstract class with no fields or methods, so it offers nothing to call.
 */
package app.util3;

public abstract class ReservedHolder {
}
