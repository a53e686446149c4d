/*
 * The file system an SFTP session sees: the folder the SFTP service shares (SFTPService.sharePath,
 * from the start intent), or the external storage root when none was given.
 */
package receivers;

import android.os.Environment;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.sshd.common.file.FileSystemFactory;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.common.session.SessionContext;

import com.tellevo.file.ftpservice.SFTPService;

public final class SftpFileSystemFactory implements FileSystemFactory {
    private final SFTPService service;

    public SftpFileSystemFactory(SFTPService service) {
        this.service = service;
    }

    private VirtualFileSystemFactory shared() {
        String root = SFTPService.sharePath;
        if (root == null || root.isEmpty()) {
            root = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        Path home = Paths.get(root);
        return new VirtualFileSystemFactory(home);
    }

    @Override
    public Path getUserHomeDir(SessionContext session) throws IOException {
        return shared().getUserHomeDir(session);
    }

    @Override
    public FileSystem createFileSystem(SessionContext session) throws IOException {
        return shared().createFileSystem(session);
    }
}
