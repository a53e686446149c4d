// Stand-in for Tink's Aead primitive interface under the short name a_2 (the app carries its own copy of Tink's
// key classes): the primitive class the registry is asked for and that primitive constructors are registered
// under. The callers only name the type and cast to it.
package vm;

public interface a_2 {
}
