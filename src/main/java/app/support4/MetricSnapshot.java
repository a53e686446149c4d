/*
 * Copies the six values of a FragmentMemoryBinding into Long fields. Each value is cast, so one
 * holding another type throws ClassCastException, while null passes through.
 */
package app.support4;

import app.core2.FragmentMemoryBinding;

public final class MetricSnapshot {
   public final Long first;
   public final Long second;
   public final Long third;
   public final Long fourth;
   public final Long fifth;
   public final Long sixth;

   public MetricSnapshot(FragmentMemoryBinding var1) {
      this.first = (Long)var1.first;
      this.second = (Long)var1.second;
      this.third = (Long)var1.third;
      this.fourth = (Long)var1.fourth;
      this.fifth = (Long)var1.fifth;
      this.sixth = (Long)var1.sixth;
   }
}
