package e40;

/**
 * Something that has an ASN.1 form (the app's copy of the ASN.1 code): d() gives it as a
 * primitive, which the encoder writes.
 */
public interface g_2 {
    w_2 d();
}
