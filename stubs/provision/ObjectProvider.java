// Stand-in for Dagger's Factory (a javax.inject Provider, as Dagger's generated factories use it)
// under the name the callers use: get() builds the value it provides. It is the served Provider type.
package provision;

public interface ObjectProvider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
