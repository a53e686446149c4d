/*
 * A named channel as a ChannelFactory hands it out.
 */
package channel;

public interface ChannelHandle {
}
