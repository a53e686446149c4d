package messages;

/**
 * The type of a message that the message codec decodes bytes as. The callers only name the type.
 */
public interface MessageType {
}
