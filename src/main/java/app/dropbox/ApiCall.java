/*
 * One Dropbox API request that DropboxClient.runWithRetry can run again after a token refresh:
 * execute sends it and gives its result.
 */
package app.dropbox;

public interface ApiCall {
    Object execute() throws Exception;
}
