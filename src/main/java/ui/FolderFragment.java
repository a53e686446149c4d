/*
 * A fragment whose dialog asks for the camera, as the dialogs' click handler sees it (kind 8):
 * the handler asks for the permission through the fragment while it is added. The home page
 * (app.ui2.FolderFragment, id.FolderFragment) is one.
 */
package ui;

import com.tellevo.base.BaseFragment;

public abstract class FolderFragment extends BaseFragment {
}
