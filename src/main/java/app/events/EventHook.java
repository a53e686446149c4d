/*
 * Role VariantHolder takes on for event handling; nothing calls through this type, so it holds
 * no members.
 */
package app.events;

public interface EventHook {
}
