/*
 * The SCP command's file opener when the SFTP service shares its folder without write access
 * (extra_can_write off): copies from the share go on as before, and every copy to it (scp -t) is
 * refused as access denied before anything is written.
 */
package receivers;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.Path;

import org.apache.sshd.common.scp.helpers.DefaultScpFileOpener;
import org.apache.sshd.common.session.Session;

public final class ScpReadOnlyOpener extends DefaultScpFileOpener {

    @Override
    public Path resolveIncomingReceiveLocation(Session session, Path path, boolean recursive, boolean shouldBeDir, boolean preserve) throws IOException {
        throw new AccessDeniedException(path.toString());
    }
}
