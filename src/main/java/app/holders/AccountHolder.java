/*
 * Boundary listener of the text viewer's scroll view: owner is the viewer, whose read window the
 * scroll view moves when the user nears the top or the bottom.
 */
package app.holders;

import com.tellevo.file.view.Marker;

public class AccountHolder implements Marker {
    public final Object owner;

    public AccountHolder(Object owner) {
        this.owner = owner;
    }
}
