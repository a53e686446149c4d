/*
 * The ML-KEM engine of one rank: the sizes of the encoded parts (ENGINES holds ranks 2, 3 and 4, in
 * that order), the IND-CPA part that does the polynomial work, and hashG (SHA3-512).
 */
package crypto.engine;

import org.bouncycastle.crypto.digests.SHA3Digest;

public class KemEngine {
    public static final KemEngine[] ENGINES = {new KemEngine(2), new KemEngine(3), new KemEngine(4)};

    public final int rank;
    /** Bytes of the compressed vector u: 11 bits a coefficient for rank 4, 10 otherwise. */
    public final int polyVecCompressedBytes;
    /** Bytes of the compressed polynomial v: 5 bits a coefficient for rank 4, 4 otherwise. */
    public final int polyCompressedBytes;
    public final int cipherTextBytes;
    public final int polyVecBytes;
    public final int indCpaPublicKeyBytes;
    public final int indCpaSecretKeyBytes;
    public final int secretKeyBytes;
    /**
     * Where the IND-CPA public key starts in an encoded private key (right after the secret
     * vector); the re-encryption of a decapsulation takes the public key from there.
     */
    public final int encryptionParams;
    public final androidx.appcompat.app.a0_2 indCpa;

    public KemEngine(int rank) {
        this.rank = rank;
        this.polyVecCompressedBytes = rank * (rank == 4 ? 352 : 320);
        this.polyCompressedBytes = rank == 4 ? 160 : 128;
        this.cipherTextBytes = polyVecCompressedBytes + polyCompressedBytes;
        this.polyVecBytes = rank * 384;
        this.indCpaPublicKeyBytes = polyVecBytes + 32;
        this.indCpaSecretKeyBytes = polyVecBytes;
        this.secretKeyBytes = indCpaSecretKeyBytes + indCpaPublicKeyBytes + 64;
        this.encryptionParams = indCpaSecretKeyBytes;
        this.indCpa = new androidx.appcompat.app.a0_2(this);
    }

    /** out[0..64) = SHA3-512(in). */
    public static void hashG(byte[] in, byte[] out) {
        SHA3Digest digest = new SHA3Digest(512);
        digest.update(in, 0, in.length);
        digest.doFinal(out, 0);
    }
}
