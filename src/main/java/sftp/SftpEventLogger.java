/*
 * Receives Apache SSHD SFTP server callbacks and writes a few of them to the Android log under the
 * tag MySftpEventListener: session initialization and destruction, handle opening and failed
 * opens. Every other callback, covering reads, writes, byte-range locks, creation, removal,
 * renames, links and attribute changes, has an empty body and does nothing. Output goes through
 * Log.e directly or through FragmentEffectUtils.logError. The methods are final, so a subclass
 * cannot add handling to them.
 */
package sftp;

import dramerex.qg_2;
import android.util.Log;

import app.fragment.effects.FragmentEffectUtils;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Map;

import org.apache.sshd.server.session.ServerSession;
import org.apache.sshd.server.subsystem.sftp.DirectoryHandle;
import org.apache.sshd.server.subsystem.sftp.FileHandle;
import org.apache.sshd.server.subsystem.sftp.Handle;
import org.apache.sshd.server.subsystem.sftp.SftpEventListener;

/**
 * Logs selected SFTP server events.
 */

public class SftpEventLogger implements SftpEventListener {

    /**
     * Byte-range lock callbacks are ignored, and so is the Throwable that reports a failed lock.
     */
    public final void blocked(
            ServerSession session,
            String handle,
            FileHandle fileHandle,
            long offset,
            long length,
            int mask,
            Throwable thrown) {}

    public final void blocking(
            ServerSession session,
            String handle,
            FileHandle fileHandle,
            long offset,
            long length,
            int mask) {}

    public final void closed(
            ServerSession session,
            String handle,
            Handle handle2,
            Throwable thrown) {}

    public final void closing(
            ServerSession session,
            String handle,
            Handle handle2) {}

    /**
     * Directory creation produces no output, neither before nor after it happens.
     */
    public final void created(
            ServerSession session,
            Path path,
            Map attrs,
            Throwable thrown) {}

    public final void creating(
            ServerSession session,
            Path path,
            Map attrs) {}

    /**
     * Called when the session is torn down; it logs one fixed line at error level, with nothing
     * that identifies the session.
     */
    public final void destroying(
            ServerSession session) {
        Log.e("MySftpEventListener", "destroying: ");

    }

    /**
     * Logs the SFTP version the session settled on, then appends the client address taken from the
     * session.
     */
    public final void initialized(
            ServerSession session,
            int version) {
        Log.e("MySftpEventListener",
                qg_2.i(version, "initialized: ", " from:").append(session.getClientAddress().toString()).toString());

    }

    /**
     * Link creation, attribute changes, renames and removals below all have empty bodies, so their
     * failure Throwables are not reported.
     */
    public final void linked(
            ServerSession session,
            Path linkPath, Path path,
            boolean symbol,
            Throwable thrown) {}

    public final void linking(
            ServerSession session,
            Path linkPath,
            Path path,
            boolean symbol) {}

    public final void modifiedAttributes(
            ServerSession session,
            Path path,
            Map attrs,
            Throwable thrown) {}

    public final void modifyingAttributes(
            ServerSession session,
            Path path,
            Map attrs) {}

    public final void moved(
            ServerSession session,
            Path srcPath,
            Path dstPath,
            Collection opts,
            Throwable thrown) {}

    public final void moving(
            ServerSession session,
            Path srcPath,
            Path dstPath,
            Collection opts) {}

    /**
     * Runs after a handle is opened; only the remote handle string is logged, not the local Handle
     * object.
     */
    public final void open(
            ServerSession session,
            String remoteHandle,
            Handle localHandle) {
        FragmentEffectUtils.logError("open: ", remoteHandle, "MySftpEventListener");

    }

    /**
     * Logs the virtual path that failed to open; string concatenation prints a null path as null.
     */
    public final void openFailed(
            ServerSession session,
            String remoteHandle,
            Path virtPath,
            boolean followLinks,
            Throwable thrown) {
        Log.e("MySftpEventListener", "openFailed: " + virtPath);

    }

    /**
     * Same log shape as open() but with the opening: prefix, so the two stages can be told apart
     * in the log.
     */
    public final void opening(
            ServerSession session,
            String remoteHandle,
            Handle localHandle) {
        FragmentEffectUtils.logError("opening: ", remoteHandle, "MySftpEventListener");

    }

    /**
     * Directory listing reads and file data reads below are not logged, and their data buffers are
     * never touched.
     */
    public final void read(
            ServerSession session,
            String remoteHandle,
            DirectoryHandle dirHandle,
            Map entry) {}

    public final void read(
            ServerSession session,
            String remoteHandle,
            FileHandle fileHandle,
            long offset,
            byte[] data,
            int dataOffset,
            int dataLen,
            int readLen,
            Throwable thrown) {}

    public final void reading(
            ServerSession session,
            String remoteHandle,
            FileHandle fileHandle,
            long offset,
            byte[] data,
            int dataOffset,
            int dataLen) {}

    public final void removed(
            ServerSession session,
            Path path,
            Throwable thrown) {}

    public final void removing(
            ServerSession session,
            Path path) {}

    public final void unblocked(
            ServerSession session,
            String handle,
            FileHandle fileHandle,
            long offset,
            long length,
            Throwable thrown) {}

    public final void unblocking(
            ServerSession session,
            String handle,
            FileHandle fileHandle,
            long offset,
            long length) {}

    /**
     * Write callbacks are empty too, so transferred bytes are neither counted nor inspected.
     */
    public final void writing(
            ServerSession session,
            String remoteHandle,
            FileHandle fileHandle,
            long offset,
            byte[] data,
            int dataOffset,
            int dataLen) {}

    public final void written(
            ServerSession session,
            String remoteHandle,
            FileHandle fileHandle,
            long offset,
            byte[] data,
            int dataOffset,
            int dataLen,
            Throwable thrown) {}
}
