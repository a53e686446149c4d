package app.messages;

/**
 * The first message of a connection (type 28): its payload names the user on the other side.
 */
public class LoginMessage extends DataMessage {
}
