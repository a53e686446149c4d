package app.player;

/**
 * The part of a ParsedResult that its parser fills with the session's settings; no caller reads
 * anything from it, so it carries nothing yet.
 */
public class PlayerInfo {
}
