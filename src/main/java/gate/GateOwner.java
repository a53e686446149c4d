package gate;

/**
 * The owner of a gate (TaggedHolder kind 13, with tryAcquire and unblock2); the gate only keeps
 * it, so it has no members.
 */
public interface GateOwner {
}
