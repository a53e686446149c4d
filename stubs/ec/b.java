/*
 * Stands in for the device year class library (not served) under its short name: c(context) rates
 * the device by the year its hardware would have been high end, from its total memory (and, for
 * small memory sizes, its cores and top CPU clock); -1 when the memory can't be read.
 */
package ec;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;

public final class b {
    private static final long MB = 1024L * 1024L;

    private b() {
    }

    public static int c(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return -1;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        long totalRam = info.totalMem;
        if (totalRam <= 0) {
            return -1;
        }
        if (totalRam <= 768 * MB) {
            return Runtime.getRuntime().availableProcessors() <= 1 ? 2009 : 2010;
        }
        if (totalRam <= 1024 * MB) {
            return maxCpuFreqKHz() < 1300 * 1000 ? 2011 : 2012;
        }
        if (totalRam <= 1536 * MB) {
            return maxCpuFreqKHz() < 1800 * 1000 ? 2012 : 2013;
        }
        if (totalRam <= 2048 * MB) {
            return 2013;
        }
        if (totalRam <= 3072 * MB) {
            return 2014;
        }
        if (totalRam <= 5120 * MB) {
            return 2015;
        }
        return 2016;
    }

    /** The highest top clock of the CPU cores in kHz, 0 when none can be read. */
    private static long maxCpuFreqKHz() {
        long max = 0;
        int cores = Runtime.getRuntime().availableProcessors();
        for (int i = 0; i < cores; i++) {
            String path = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
            try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
                String line = reader.readLine();
                if (line != null) {
                    max = Math.max(max, Long.parseLong(line.trim()));
                }
            } catch (Exception ignored) {
                // A core without a readable clock does not count.
            }
        }
        return max;
    }
}
