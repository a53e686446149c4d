// Stands in for the mobile ads SDK's exception carrying an internal failure (obfuscated, not served) under its short name: a the failure.
package dramerex;

public class a31 extends RuntimeException {
    public final m21 a;

    public a31(m21 failure) {
        super(failure.message());
        this.a = failure;
    }
}
