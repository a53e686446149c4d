/*
 * The model of a screen part that keeps no state: what a binding that needs none is given.
 */
package model;

public final class EmptyModel {
}
