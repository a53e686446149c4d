/*
 * Declares one callback method that receives a raw, untyped ArrayList.
 */
package com.tellevo.file.view;

import java.util.ArrayList;

public interface ListCallback {
    void onItemsSelected(ArrayList arrayList);
}
