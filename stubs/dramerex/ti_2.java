// Stands in for the mobile ads SDK's engine component (obfuscated, not served) under its short name: a() a component,
// b() the singleton native engine.
package dramerex;

public interface ti_2 {
    z13 a();

    fg1 b();
}
