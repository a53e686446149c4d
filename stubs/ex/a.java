/*
 * Stands in for the card stack view's animation setting under its short name (the library is not
 * served): the direction a card is swiped or rewound in.
 */
package ex;

public interface a {
    dx.b a();
}
