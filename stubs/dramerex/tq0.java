// Stands in for the mobile ads SDK's engine holder (obfuscated, not served) under its short name: holds the engine (a).
package dramerex;

public class tq0 {
    public final Object a;

    public tq0(Object engine) {
        this.a = engine;
    }
}
