/*
 * The SFTP server's file access when the SFTP service shares its folder without write access
 * (extra_can_write off): files open for reading only, and every change (write, create, rename,
 * copy, remove, links, attributes) is refused as access denied.
 */
package receivers;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.AccessDeniedException;
import java.nio.file.CopyOption;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.security.Principal;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.sshd.server.session.ServerSession;
import org.apache.sshd.server.subsystem.sftp.FileHandle;
import org.apache.sshd.server.subsystem.sftp.SftpFileSystemAccessor;
import org.apache.sshd.server.subsystem.sftp.SftpSubsystemProxy;

public final class SftpReadOnlyAccessor implements SftpFileSystemAccessor {

    @Override
    public SeekableByteChannel openFile(ServerSession session, SftpSubsystemProxy subsystem, FileHandle fileHandle, Path file, String handle, Set<? extends OpenOption> options, FileAttribute<?>... attrs) throws IOException {
        if (options.contains(StandardOpenOption.WRITE) || options.contains(StandardOpenOption.APPEND) || options.contains(StandardOpenOption.DELETE_ON_CLOSE)) {
            throw new AccessDeniedException(file.toString());
        }
        return SftpFileSystemAccessor.super.openFile(session, subsystem, fileHandle, file, handle, options, attrs);
    }

    @Override
    public void setFileAttribute(ServerSession session, SftpSubsystemProxy subsystem, Path file, String view, String attribute, Object value, LinkOption... options) throws IOException {
        throw new AccessDeniedException(file.toString());
    }

    @Override
    public void setFileOwner(ServerSession session, SftpSubsystemProxy subsystem, Path file, Principal value, LinkOption... options) throws IOException {
        throw new AccessDeniedException(file.toString());
    }

    @Override
    public void setGroupOwner(ServerSession session, SftpSubsystemProxy subsystem, Path file, Principal value, LinkOption... options) throws IOException {
        throw new AccessDeniedException(file.toString());
    }

    @Override
    public void setFilePermissions(ServerSession session, SftpSubsystemProxy subsystem, Path file, Set<PosixFilePermission> perms, LinkOption... options) throws IOException {
        throw new AccessDeniedException(file.toString());
    }

    @Override
    public void setFileAccessControl(ServerSession session, SftpSubsystemProxy subsystem, Path file, List<AclEntry> acl, LinkOption... options) throws IOException {
        throw new AccessDeniedException(file.toString());
    }

    @Override
    public void createDirectory(ServerSession session, SftpSubsystemProxy subsystem, Path path) throws IOException {
        throw new AccessDeniedException(path.toString());
    }

    @Override
    public void createLink(ServerSession session, SftpSubsystemProxy subsystem, Path link, Path existing, boolean symLink) throws IOException {
        throw new AccessDeniedException(link.toString());
    }

    @Override
    public void renameFile(ServerSession session, SftpSubsystemProxy subsystem, Path oldPath, Path newPath, Collection<CopyOption> opts) throws IOException {
        throw new AccessDeniedException(oldPath.toString());
    }

    @Override
    public void copyFile(ServerSession session, SftpSubsystemProxy subsystem, Path src, Path dst, Collection<CopyOption> opts) throws IOException {
        throw new AccessDeniedException(dst.toString());
    }

    @Override
    public void removeFile(ServerSession session, SftpSubsystemProxy subsystem, Path path, boolean isDirectory) throws IOException {
        throw new AccessDeniedException(path.toString());
    }
}
