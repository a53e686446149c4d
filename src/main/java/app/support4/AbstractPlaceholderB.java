/*
 * Another empty abstract class; it declares no members of its own.
 */
package app.support4;

public abstract class AbstractPlaceholderB {
}
