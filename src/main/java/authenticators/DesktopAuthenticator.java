package authenticators;

import auth.WallpaperInserter;

/**
 * The SMB client's authenticator maker for desktop systems (SPNEGO), added only outside Android;
 * it is made by reflection, so it has a public no-argument constructor.
 */
public class DesktopAuthenticator implements WallpaperInserter {

    public DesktopAuthenticator() {
    }
}
