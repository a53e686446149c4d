/*
 * One of the four source slots of a component.ComponentBundle (HotspotController's factory passes
 * its helper's first four values as these); no member of it is read, like component.ComponentPart.
 */
package parts;

public interface ComponentSource {
}
