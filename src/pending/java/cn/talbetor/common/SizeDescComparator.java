/*
 * Orders KindFile entries by total byte size, largest first, by comparing the second argument's
 * size against the first's.
 */
package cn.talbetor.common;

import java.util.Comparator;

// 按字节总和降序排列
public final class SizeDescComparator implements Comparator<FastVisitOld.KindFile> {
    @Override
    public final int compare(FastVisitOld.KindFile kindFile, FastVisitOld.KindFile kindFile2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(kindFile2.getSize(), kindFile.getSize());
    }
}
