// Stand-in for the Dropbox SDK's request style under the name the callers use (the app carries its own copy of
// the SDK's request layer): how a route is called; the callers only name the default.
package apicore;

public enum RequestMode {
    DEFAULT
}
