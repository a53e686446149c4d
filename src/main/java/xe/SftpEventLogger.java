package xe;

/**
 * The SFTP server's event logger under the name the SFTP service adds it by: the same logger as
 * sftp.SftpEventLogger.
 */
public final class SftpEventLogger extends sftp.SftpEventLogger {
}
