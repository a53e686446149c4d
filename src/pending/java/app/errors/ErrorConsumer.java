/*
 * Role support2's TaggedHolder takes on for errors; nothing calls through this type, so it holds
 * no members.
 */
package app.errors;

public interface ErrorConsumer {
}
