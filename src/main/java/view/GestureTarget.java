/*
 * What a gesture handler acts on, as the folder scanner's gesture role (12) keeps it beside its
 * gesture.GestureHandler. Nothing is called on it through this type.
 */
package view;

public interface GestureTarget {
}
