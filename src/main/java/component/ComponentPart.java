/*
 * One of the two part slots of a ComponentBundle (HotspotController's factory passes its fifth and
 * sixth parts as these); no member of it is read here.
 */
package component;

public interface ComponentPart {
}
