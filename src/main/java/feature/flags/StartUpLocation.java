/*
 * One place where WebView start-up ran on a thread it should not have: the stack captured there.
 */
package feature.flags;

public final class StartUpLocation {
    public final Throwable stackInformation;

    public StartUpLocation(Throwable stackInformation) {
        this.stackInformation = stackInformation;
    }
}
