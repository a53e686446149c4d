/*
 * What the storage map screen hands a loaded result to (MultiCallback2 kind 4 calls invoke with
 * it), a one-argument function like app.callbacks.MapBuildFunction, which kinds 3 and 5 use.
 */
package visualization;

public interface MapDataCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
