/*
 * The genre a list header is bound to (the header row's "genre"); its builder only takes it and
 * hands it to the binding.
 */
package model;

public class Genre {
}
