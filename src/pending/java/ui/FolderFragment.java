/*
 * A fragment whose dialog asks for the camera, as the dialogs' click handler sees it (kind 8):
 * the handler asks for the permission through the fragment while it is added.
 */
package ui;

import androidx.fragment.app.Fragment;

public class FolderFragment extends Fragment {
}
