/*
 * Gathers lists passed to accept by appending all their elements to the ArrayList given at
 * construction; every kind value appends the same way.
 */
package app.ui2;

import app.functions.Consumer3;

import java.util.ArrayList;
import java.util.List;

public final class ListCollector implements Consumer3 {
  public final int kind;
  public final ArrayList list;

  public ListCollector(int index, ArrayList arrayList) {
    this.kind = index;
    this.list = arrayList;
  }

  @Override
  public final void accept(Object obj) {
    // Each branch casts obj to List, so any other argument type throws ClassCastException.
    switch (this.kind) {
      case 0:
        this.list.addAll((List) obj);
        return;
      default:
        this.list.addAll((List) obj);
        return;
    }
  }
}
