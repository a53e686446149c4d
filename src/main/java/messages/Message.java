package messages;

/**
 * A message as the message codec of the handler base decodes it from the bytes of its type, writes
 * it out and measures it. The callers only name the type.
 */
public interface Message {
}
