/*
 * Stand-in for media3's load event data under the name the app's player copy uses (the third
 * argument of the analytics collector's onLoaded, analytics.ChannelManager): callers only hold it
 * and hand it on. Whether it is media3's LoadEventInfo or MediaLoadData the tree does not tell,
 * so it carries nothing.
 */
package source;

public class LoadInfo {
    public LoadInfo() {
    }
}
