package app.moduleinstall;

/**
 * Builds the Play services client of one API. The kind names the API: 0 module install, 6
 * sign-in, 8 location services.
 */
public final class LocationServicesFactory extends bi.c_2 {
    public final int kind;

    public LocationServicesFactory(int kind) {
        this.kind = kind;
    }
}
