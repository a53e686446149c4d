package network;

/**
 * The socket factory that TaggedHolder kind 21 keeps with a URL and its proxy; the callers only
 * hold it, so it has no members.
 */
public interface SocketProvider {
}
