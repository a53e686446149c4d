/*
 * Stands in for a card stack view listener type under its short name (the library is not served);
 * the download adapter that implements it is handed to the card stack, which calls nothing on it
 * in this tree. The two events the adapter answers: g (it does nothing there) and v (the top card
 * moved on, so more cards may be appended).
 */
package dx;

public interface a {
    void g();

    void v();
}
