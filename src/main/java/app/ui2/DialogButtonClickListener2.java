/*
 * Runs a delete on the owning fragment when a dialog button is clicked, using the stored index
 * rather than the clicked button.
 */
package app.ui2;

import android.content.DialogInterface;

import com.tellevo.base.LoaderBaseFragment;

public class DialogButtonClickListener2 implements DialogInterface.OnClickListener {
  public final int kind;
  public final LoaderBaseFragment owner;
  public final int index;

  public DialogButtonClickListener2(LoaderBaseFragment loaderBaseFragment, int i, int i2) {
    this.kind = i2;
    this.owner = loaderBaseFragment;
    this.index = i;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Kind 0 casts the owner to AudioListFragment and any other kind casts it to
    // VideoAlbumsFragment, so the owner must match the kind.
    switch (this.kind) {
      case 0:
        ((AudioListFragment) this.owner).deleteItem(this.index);
        return;
      default:
        ((VideoAlbumsFragment) this.owner).deleteVideo(this.index);
        return;
    }
  }
}
