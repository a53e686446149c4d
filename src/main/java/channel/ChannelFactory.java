/*
 * Hands out the channel of a name, making it the first time it is asked for (app.scan.FolderScanner's
 * default role keeps them by name over one shared queue).
 */
package channel;

public interface ChannelFactory {
    ChannelHandle getOrCreateChannel(String name);
}
