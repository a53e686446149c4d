/*
 * Stands in for a card stack view listener type under its short name (the library is not served);
 * the download adapter that implements it is handed to the card stack, which calls nothing on it
 * in this tree.
 */
package dx;

public interface a {
}
