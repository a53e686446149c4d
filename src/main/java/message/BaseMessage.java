/*
 * Base of the messages of a chat or transfer connection: what a send listener is told about and
 * what a message handler is handed.
 */
package message;

public abstract class BaseMessage {
}
