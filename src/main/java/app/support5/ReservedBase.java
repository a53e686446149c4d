/*
 * Empty abstract base class with no members or behavior of its own.
 */
package app.support5;

public abstract class ReservedBase {}
