/*
 * What MultiHandler's TextView form (kind 0) keeps as its target: the text view it was made for.
 * Nothing in the tree builds that form or reads the target back, so only the view is held.
 */
package app.ui3;

import android.widget.TextView;

public final class Credentials {
    public final TextView view;

    public Credentials(TextView view) {
        this.view = view;
    }
}
