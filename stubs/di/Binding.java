// Stands in for Dagger's Provider as Play Core's update graph uses it (obfuscated in the library): gives the bound instance.
package di;

public interface Binding {
    Object get();
}
