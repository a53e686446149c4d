package authenticators;

import auth.WallpaperInserter;

/**
 * The SMB client's default authenticator maker (NTLM), which every client config gets.
 */
public class DefaultAuthenticator implements WallpaperInserter {

    public DefaultAuthenticator() {
    }
}
