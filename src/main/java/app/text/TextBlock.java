/*
 * A block of recognized text: its text and the bounds of the pieces it was made from.
 */
package app.text;

import java.util.List;

import app.task2.HsdpClientState;

public class TextBlock extends HsdpClientState {
    public final String text;
    public final List bounds;

    public TextBlock(String text, List bounds) {
        this.text = text;
        this.bounds = bounds;
    }

    public String getText() {
        return this.text;
    }

    public List getBounds() {
        return this.bounds;
    }
}
