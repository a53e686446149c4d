/*
 * Stand-in for ZXing's Data Matrix decoder Version under the name the callers use (the app carries
 * its own copy of the decoder): a symbol size with its data regions, codeword count and error
 * correction blocks. The callers spell the number versionNumber or number, and the blocks
 * ecBlocks or blocks: a pair of the EC codewords per block (b_2) and the block groups (c, an
 * EcBlockGroup[]). VERSIONS is read from the served ZXing's table (its block data is not public,
 * hence the reflection).
 */
package datamatrix;

import androidx.appcompat.app.n_2;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import symbols.EcBlockGroup;

public final class SymbolVersion {
    public static final SymbolVersion[] VERSIONS = readVersions();

    public final int versionNumber;
    public final int number;
    public final int symbolRows;
    public final int symbolColumns;
    public final int regionRows;
    public final int regionColumns;
    public final int totalCodewords;
    public final n_2 ecBlocks;
    public final n_2 blocks;

    private SymbolVersion(com.google.zxing.datamatrix.decoder.Version version, n_2 ecBlocks) {
        this.versionNumber = version.getVersionNumber();
        this.number = versionNumber;
        this.symbolRows = version.getSymbolSizeRows();
        this.symbolColumns = version.getSymbolSizeColumns();
        this.regionRows = version.getDataRegionSizeRows();
        this.regionColumns = version.getDataRegionSizeColumns();
        this.totalCodewords = version.getTotalCodewords();
        this.ecBlocks = ecBlocks;
        this.blocks = ecBlocks;
    }

    @Override
    public String toString() {
        return String.valueOf(versionNumber);
    }

    private static SymbolVersion[] readVersions() {
        try {
            Class<?> versionClass = com.google.zxing.datamatrix.decoder.Version.class;
            Field table = versionClass.getDeclaredField("VERSIONS");
            table.setAccessible(true);
            Object[] real = (Object[]) table.get(null);
            Method blocksOf = versionClass.getDeclaredMethod("getECBlocks");
            blocksOf.setAccessible(true);
            SymbolVersion[] versions = new SymbolVersion[real.length];
            for (int i = 0; i < real.length; i++) {
                Object ecBlocks = blocksOf.invoke(real[i]);
                Method codewords = ecBlocks.getClass().getDeclaredMethod("getECCodewords");
                codewords.setAccessible(true);
                Method groupsOf = ecBlocks.getClass().getDeclaredMethod("getECBlocks");
                groupsOf.setAccessible(true);
                Object[] groups = (Object[]) groupsOf.invoke(ecBlocks);
                EcBlockGroup[] own = new EcBlockGroup[groups.length];
                for (int g = 0; g < groups.length; g++) {
                    Method count = groups[g].getClass().getDeclaredMethod("getCount");
                    count.setAccessible(true);
                    Method data = groups[g].getClass().getDeclaredMethod("getDataCodewords");
                    data.setAccessible(true);
                    own[g] = new EcBlockGroup((Integer) count.invoke(groups[g]), (Integer) data.invoke(groups[g]));
                }
                versions[i] = new SymbolVersion((com.google.zxing.datamatrix.decoder.Version) real[i],
                        new n_2((Integer) codewords.invoke(ecBlocks), own));
            }
            return versions;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Data Matrix version table not readable", e);
        }
    }
}
