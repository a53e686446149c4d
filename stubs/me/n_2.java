// Stand-in for the Dropbox SDK's IOUtil.ProgressListener under its short name n_2: told how many bytes of an
// upload have been written. It is the real listener type.
package me;

import com.dropbox.core.util.IOUtil;

public interface n_2 extends IOUtil.ProgressListener {
}
