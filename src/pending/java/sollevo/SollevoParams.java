/*
 * Defines the fixed SOLLEVO parameter sets as shared public constants, each carrying K, L, the
 * signature size and the key sizes derived from them. The constructor stores the given values and
 * runs both tables through fillTable. It then derives the public key size and, from that, the
 * 'seed_sk' size. fillTable spreads each table entry over the positions it spans, but the table it
 * builds is discarded, so its only effect on construction is that an entry reaching past position
 * 1023 throws. PrivateKey and PublicKey check encoded key lengths against seedSkSize and
 * publicKeySize.
 */
package sollevo;

import app.loader.CalendarMetrics;
import numeric.Logger2;

/**
 * This enumerates the set of parameters that exist for the SOLLEVO
 * algorithm. The content of this class is public and immutable.
 */
public final class SollevoParams {

    /**
     * Algorithm name.
     */
    public final String name;

    /**
     * Parameter K, integer dimensions for SOLLEVO instances.
     */
    public final int paramK;

    /**
     * Parameter L, integer dimensions for SOLLEVO instances.
     */
    public final int paramL;

    /**
     * Signature size (bytes).
     */
    public final int signatureSize;

    /**
     * Public key size (bytes).
     */
    public final int publicKeySize;

    /**
     * Encoded private key ('seed_sk') size (bytes).
     */
    public final int seedSkSize;

    /**
     * Sollevo-2.
     */
    public static final SollevoParams SOLLEVO2 = new SollevoParams("SOLLEVO-2",
            2, 4, 1474, 480, 96,
            new CalendarMetrics[] {
                    new CalendarMetrics((byte) 0, 0, 382, 8),
                    new CalendarMetrics((byte) 0, 382, 246, 8),
                    new CalendarMetrics((byte) 0, 628, 65, 8),
                    new CalendarMetrics((byte) 0, 693, 7, 8),
                    new CalendarMetrics((byte) 0, 700, 1, 8),
                    new CalendarMetrics((byte) 0, 701, 1, 8),
                    new CalendarMetrics((byte) 0, 702, 1, 8),
                    new CalendarMetrics((byte) 0, 703, 1, 8),
                    new CalendarMetrics((byte) 0, 704, 1, 8),
                    new CalendarMetrics((byte) 0, 705, 1, 8),
                    new CalendarMetrics((byte) 0, 706, 7, 8),
                    new CalendarMetrics((byte) 0, 713, 65, 8),
                    new CalendarMetrics((byte) 0, 778, 246, 8),
            },
            new CalendarMetrics[] {
                    new CalendarMetrics((byte) 0, 0, 1, 8),
                    new CalendarMetrics((byte) 0, 1, 1, 8),
                    new CalendarMetrics((byte) 0, 2, 1, 8),
                    new CalendarMetrics((byte) 0, 3, 5, 8),
                    new CalendarMetrics((byte) 0, 8, 58, 8),
                    new CalendarMetrics((byte) 0, 66, 246, 8),
                    new CalendarMetrics((byte) 0, 312, 398, 8),
                    new CalendarMetrics((byte) 0, 710, 247, 8),
                    new CalendarMetrics((byte) 0, 957, 59, 8),
                    new CalendarMetrics((byte) 0, 1016, 5, 8),
                    new CalendarMetrics((byte) 0, 1021, 1, 8),
                    new CalendarMetrics((byte) 0, 1022, 1, 8),
                    new CalendarMetrics((byte) 0, 1023, 1, 8),
            });

    /**
     * Sollevo-3.
     */
    public static final SollevoParams SOLLEVO3 = new SollevoParams("SOLLEVO-3",
            3, 6, 2349, 480, 96,
            new CalendarMetrics[] {
                    new CalendarMetrics((byte) 0, 0, 266, 8),
                    new CalendarMetrics((byte) 0, 266, 213, 8),
                    new CalendarMetrics((byte) 0, 479, 113, 8),
                    new CalendarMetrics((byte) 0, 592, 40, 8),
                    new CalendarMetrics((byte) 0, 632, 9, 8),
                    new CalendarMetrics((byte) 0, 641, 1, 8),
                    new CalendarMetrics((byte) 0, 642, 1, 8),
                    new CalendarMetrics((byte) 0, 643, 1, 8),
                    new CalendarMetrics((byte) 0, 644, 1, 8),
                    new CalendarMetrics((byte) 0, 645, 1, 8),
                    new CalendarMetrics((byte) 0, 646, 1, 8),
                    new CalendarMetrics((byte) 0, 647, 1, 8),
                    new CalendarMetrics((byte) 0, 648, 1, 8),
                    new CalendarMetrics((byte) 0, 649, 9, 8),
                    new CalendarMetrics((byte) 0, 658, 40, 8),
                    new CalendarMetrics((byte) 0, 698, 113, 8),
                    new CalendarMetrics((byte) 0, 811, 213, 8),
            },
            new CalendarMetrics[] {
                    new CalendarMetrics((byte) 0, 0, 1, 8),
                    new CalendarMetrics((byte) 0, 1, 1, 8),
                    new CalendarMetrics((byte) 0, 2, 1, 8),
                    new CalendarMetrics((byte) 0, 3, 1, 8),
                    new CalendarMetrics((byte) 0, 4, 8, 8),
                    new CalendarMetrics((byte) 0, 12, 37, 8),
                    new CalendarMetrics((byte) 0, 49, 112, 8),
                    new CalendarMetrics((byte) 0, 161, 216, 8),
                    new CalendarMetrics((byte) 0, 377, 269, 8),
                    new CalendarMetrics((byte) 0, 646, 216, 8),
                    new CalendarMetrics((byte) 0, 862, 112, 8),
                    new CalendarMetrics((byte) 0, 974, 38, 8),
                    new CalendarMetrics((byte) 0, 1012, 8, 8),
                    new CalendarMetrics((byte) 0, 1020, 1, 8),
                    new CalendarMetrics((byte) 0, 1021, 1, 8),
                    new CalendarMetrics((byte) 0, 1022, 1, 8),
                    new CalendarMetrics((byte) 0, 1023, 1, 8),
            });

    /**
     * Sollevo-5.
     */
    public static final SollevoParams SOLLEVO5 = new SollevoParams("SOLLEVO-5",
            4, 7, 2948, 512, 64,
            new CalendarMetrics[] {
                    new CalendarMetrics((byte) 0, 0, 122, 8),
                    new CalendarMetrics((byte) 0, 122, 117, 8),
                    new CalendarMetrics((byte) 0, 239, 102, 8),
                    new CalendarMetrics((byte) 0, 341, 81, 8),
                    new CalendarMetrics((byte) 0, 422, 59, 8),
                    new CalendarMetrics((byte) 0, 481, 39, 8),
                    new CalendarMetrics((byte) 0, 520, 23, 8),
                    new CalendarMetrics((byte) 0, 543, 13, 8),
                    new CalendarMetrics((byte) 0, 556, 6, 8),
                    new CalendarMetrics((byte) 0, 562, 3, 8),
                    new CalendarMetrics((byte) 0, 565, 1, 8),
                    new CalendarMetrics((byte) 0, 566, 1, 8),
                    new CalendarMetrics((byte) 0, 567, 1, 8),
                    new CalendarMetrics((byte) 0, 568, 1, 8),
                    new CalendarMetrics((byte) 0, 569, 1, 8),
                    new CalendarMetrics((byte) 0, 570, 1, 8),
                    new CalendarMetrics((byte) 0, 571, 1, 8),
                    new CalendarMetrics((byte) 0, 572, 1, 8),
                    new CalendarMetrics((byte) 0, 573, 1, 8),
                    new CalendarMetrics((byte) 0, 574, 1, 8),
                    new CalendarMetrics((byte) 0, 575, 1, 8),
                    new CalendarMetrics((byte) 0, 576, 1, 8),
                    new CalendarMetrics((byte) 0, 577, 1, 8),
                    new CalendarMetrics((byte) 0, 578, 1, 8),
                    new CalendarMetrics((byte) 0, 579, 3, 8),
                    new CalendarMetrics((byte) 0, 582, 6, 8),
                    new CalendarMetrics((byte) 0, 588, 13, 8),
                    new CalendarMetrics((byte) 0, 601, 24, 8),
                    new CalendarMetrics((byte) 0, 625, 39, 8),
                    new CalendarMetrics((byte) 0, 664, 59, 8),
                    new CalendarMetrics((byte) 0, 723, 81, 8),
                    new CalendarMetrics((byte) 0, 804, 102, 8),
                    new CalendarMetrics((byte) 0, 906, 118, 8),
            },
            new CalendarMetrics[] {
                    new CalendarMetrics((byte) 0, 0, 1, 8),
                    new CalendarMetrics((byte) 0, 1, 1, 8),
                    new CalendarMetrics((byte) 0, 2, 1, 8),
                    new CalendarMetrics((byte) 0, 3, 1, 8),
                    new CalendarMetrics((byte) 0, 4, 2, 8),
                    new CalendarMetrics((byte) 0, 6, 13, 8),
                    new CalendarMetrics((byte) 0, 19, 48, 8),
                    new CalendarMetrics((byte) 0, 67, 118, 8),
                    new CalendarMetrics((byte) 0, 185, 204, 8),
                    new CalendarMetrics((byte) 0, 389, 245, 8),
                    new CalendarMetrics((byte) 0, 634, 204, 8),
                    new CalendarMetrics((byte) 0, 838, 118, 8),
                    new CalendarMetrics((byte) 0, 956, 48, 8),
                    new CalendarMetrics((byte) 0, 1004, 14, 8),
                    new CalendarMetrics((byte) 0, 1018, 2, 8),
                    new CalendarMetrics((byte) 0, 1020, 1, 8),
                    new CalendarMetrics((byte) 0, 1021, 1, 8),
                    new CalendarMetrics((byte) 0, 1022, 1, 8),
                    new CalendarMetrics((byte) 0, 1023, 1, 8),
            });

    /**
     * Builds a parameter set: tPart is multiplied by paramK to size the public key, and seedBytes
     * goes only into the 'seed_sk' size computation. The rho and et tables are passed to fillTable
     * here and are not stored, so they only need to fit within 1024 positions.
     */
    public SollevoParams(String name, int paramK, int paramL, int signatureSize,
                 int tPart, int seedBytes,
                 CalendarMetrics[] rho, CalendarMetrics[] et) {
        // Stored exactly as given; the name is read only by toString in this class.
        this.name = name;
        this.paramK = paramK;
        this.paramL = paramL;
        this.signatureSize = signatureSize;

        // Both tables go through fillTable before any size is derived, so a table whose entries
        // run past position 1023 makes the constructor throw ArrayIndexOutOfBoundsException and no
        // instance is created.
        fillTable(rho);
        fillTable(et);

        // K blocks of tPart bytes plus 32 more: SOLLEVO-2 gives 480 * 2 + 32 = 992, SOLLEVO-3 gives
        // 480 * 3 + 32 = 1472, and SOLLEVO-5 gives 512 * 4 + 32 = 2080; PublicKey rejects any
        // encoding of a different length.
        publicKeySize = tPart * paramK + 32;

        // Must follow the publicKeySize assignment because that value is part of the third
        // argument; for SOLLEVO-2 that argument is (4 - 1) * 64 + 992 = 1184. The result fixes the
        // exact length that PrivateKey accepts.
        seedSkSize = Logger2.combine(paramK, seedBytes,
                (paramL - 1) * 64 + publicKeySize, 32);
    }

    // Maps each of the 1024 positions to the index of the entry covering it;
    // the resulting table is not kept.
    public static void fillTable(CalendarMetrics[] tab) {
        // One slot per position from 0 to 1023; positions that no entry covers keep index 0, and
        // an entry whose start plus length exceeds 1024 throws.
        short[] tt = new short[1024];
        for (int i = 0; i < tab.length; i ++) {
            CalendarMetrics ct = tab[i];
            // Masking keeps the low 16 bits, so start and length are read as unsigned values from
            // 0 to 65535 and are never negative.
            int pos = ct.size & 0xFFFF;
            int len = ct.span & 0xFFFF;
            // Entries are applied in array order, so where two entries overlap the later index
            // wins. For example, an entry starting at 382 with length 246 writes its index into
            // positions 382 through 627, and an entry with length zero writes nothing.
            for (int j = 0; j < len; j ++) {
                // The index is narrowed to short, which holds it exactly as long as a table has at
                // most 32767 entries.
                tt[pos + j] = (short)i;
            }
        }
    }

    @Override
    public String toString() {
        // For SOLLEVO-2 this yields "SOLLEVO-2 (K=2, L=4, signature=1474 bytes)"; the derived key
        // sizes are not included.
        return name + " (K=" + paramK + ", L=" + paramL
                + ", signature=" + signatureSize + " bytes)";
    }
}
