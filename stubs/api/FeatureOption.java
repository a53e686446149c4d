// Stand-in for the option a Play services module install is followed with, under the name the
// callers use (a marker; the wrapper that takes it does not read it).
package api;

public interface FeatureOption {
}
