/*
 * Checks the password of an SFTP login against the user name and password the SFTP service was
 * set up with (its sftp_username and sftp_password preferences).
 */
package receivers;

import org.apache.sshd.server.auth.password.PasswordAuthenticator;
import org.apache.sshd.server.session.ServerSession;

import com.tellevo.file.ftpservice.SFTPService;

public final class SftpPasswordAuthenticator implements PasswordAuthenticator {
    private final SFTPService service;

    public SftpPasswordAuthenticator(SFTPService service) {
        this.service = service;
    }

    @Override
    public boolean authenticate(String username, String password, ServerSession session) {
        return service.username != null && service.username.equals(username)
                && service.password != null && service.password.equals(password);
    }
}
