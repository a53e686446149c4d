package com.tellevo.file.fragment.x;

import java.util.Comparator;

import oO.OooO0oO_2;

/**
 * 按大小降序排列
 */
public final class DescendingSizeComparator<T> implements Comparator {
   /**
    * Swapping the arguments gives largest size first.
    */
   @Override
   public final int compare(Object first, Object second) {
      // The casts limit this to lists of KindFile.
      return OooO0oO_2.OooOO0o(((FastVisit4Scan.KindFile)second).getSize(), ((FastVisit4Scan.KindFile)first).getSize());
   }
}
