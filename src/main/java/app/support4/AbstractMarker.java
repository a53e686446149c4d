/*
 * An empty abstract class with no members, usable only as a supertype.
 */
package app.support4;

public abstract class AbstractMarker {


}
