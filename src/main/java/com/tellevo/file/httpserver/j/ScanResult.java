package com.tellevo.file.httpserver.j;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the file server's scan of a folder of app folders (parsed from the task's JSON):
 * the per-package items found so far and the counts of the whole scan.
 */
public final class ScanResult {
    public List<PackageScanItem> items = new ArrayList<>();
    public ProgressStatus progress;
}
