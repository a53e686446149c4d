// Stand-in for the mobile ads SDK's loaded ad as ApkLibraries names it (not served); callers only hold it.
package app.adunits;

public interface AdInstance {
}
