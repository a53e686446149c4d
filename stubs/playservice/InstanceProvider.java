// Stand-in for Play Core's internal provider interface (javax.inject.Provider-like, obfuscated in
// the library) under the name the callers use: get() hands out the instance it provides.
package playservice;

public interface InstanceProvider {
    Object get();
}
