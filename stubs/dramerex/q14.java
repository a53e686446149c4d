// Stands in for the mobile ads SDK's timing event (obfuscated, not served) under its short name: a its name.
package dramerex;

public class q14 {
    public final String a;

    public q14(String name) {
        this.a = name;
    }
}
