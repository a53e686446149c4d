/*
 * The fragment of a queue walk through files, as the conflict prompt's "all" action
 * (com.tellevo.file.ConflictAction, TaskRunnable kind 22) finishes it: the same state as the batch
 * walk (files, currentFile, startIndex, recorder; finish closes it).
 */
package app.ui;

public class FileQueueFragment extends FileBatchFragment {
}
