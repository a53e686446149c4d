/*
 * The duplicate finder's screen as the merged task runnable (kind 0) reads it: the folder to search and the finder
 * that searches it. No layout or menu in the tree opens this screen, so it shows nothing of its own.
 */
package id;

import androidx.fragment.app.Fragment;

import java.io.File;

public class DuplicateFragment extends Fragment {
	public File folder;
	public final DuplicateFinder finder = new DuplicateFinder();
}
