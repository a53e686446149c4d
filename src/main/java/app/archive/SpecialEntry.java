/*
 * Marker subtype of MediaQueryColumn that adds no members.
 */
package app.archive;

public abstract class SpecialEntry extends MediaQueryColumn {}
