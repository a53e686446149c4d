/*
 * What the owner of a data source asks of it: its name, its payload bytes, to flush what it holds,
 * and the model it makes for a configuration. (MediaStoreVideoScanner is the only implementer; no
 * caller asks through this type yet.)
 */
package chart;

import app.core2.FragmentMemoryBinding;

public interface DataCallback {
    String getName();

    byte[] getPayload();

    void flush();

    Object createModel(FragmentMemoryBinding config);
}
