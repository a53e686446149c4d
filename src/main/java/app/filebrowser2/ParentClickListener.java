/*
 * Click handler that forwards every click to its owning fragment's startGoogleSignIn, whichever
 * view was clicked.
 */
package app.filebrowser2;

import android.view.View;

public final class ParentClickListener implements View.OnClickListener  {
    public final VFolderFragment owner;
    public ParentClickListener(VFolderFragment outer) {
        owner =outer;
    }
    @Override
    public final void onClick(View v) {
        owner.startGoogleSignIn();
    }
}
