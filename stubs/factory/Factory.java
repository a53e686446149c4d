/*
 * Stand-in for Dagger's Factory under the name app.tasks3.TaggedHolder uses (the same as cp.b in the
 * short renaming): a javax.inject Provider whose get supplies the value.
 */
package factory;

public interface Factory extends cp.b {
}
