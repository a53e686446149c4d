/*
 * Told to hide the given files once the dialog that asked for it has been dismissed.
 */
package hiding;

import cn.talbetor.model.UriList;

public interface HideCallback {
    void hide(UriList toHide);
}
