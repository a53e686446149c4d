/*
 * Orders FastVisit4Scan.KindFile entries from largest to smallest size by passing the second
 * argument's size to compareValues first.
 */
package com.tellevo.file.fragment.x;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * 按大小降序排列
 */
public final class DescendingSizeComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((FastVisit4Scan.KindFile)second).getSize(), ((FastVisit4Scan.KindFile)first).getSize());
   }
}
