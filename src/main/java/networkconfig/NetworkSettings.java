/*
 * The app-wide settings of the download client: the factory its HTTP clients are made by.
 */
package networkconfig;

import client.ClientFactory;

public final class NetworkSettings {
    public volatile ClientFactory clientFactory;
}
