// Stand-in for javax.inject's Provider (as Dagger's generated factories use it) under the name the
// callers use: get() gives the value it provides. It is the served Provider type.
package provision;

public interface ValueProvider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
