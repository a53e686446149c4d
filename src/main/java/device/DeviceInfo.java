/*
 * The Drive view model as the Drive item dialogs receive it (open, rename, delete of a Drive
 * file); app.drive.DriveViewModel is one. Under the same name the about dialog asks for the
 * device's year class (the device-year-class library, not served): the year in which a phone of
 * this memory size and processor speed was high end, from the total memory, the number of cores
 * and the highest core clock.
 */
package device;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public interface DeviceInfo {

    static int getYearClass(Context context) {
        long mb = 1024L * 1024L;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long totalRam = -1;
        if (manager != null) {
            manager.getMemoryInfo(memoryInfo);
            totalRam = memoryInfo.totalMem;
        }
        int cores = Runtime.getRuntime().availableProcessors();
        long maxFreqKHz = maxCpuFreqKHz(cores);
        if (totalRam <= 0) {
            // Without the memory size only the cores and the clock are left to go by.
            if (cores <= 1) {
                return 2008;
            }
            if (cores <= 3) {
                return maxFreqKHz < 1300000 ? 2011 : 2012;
            }
            return maxFreqKHz < 2000000 ? 2013 : 2014;
        }
        if (totalRam <= 768 * mb) {
            return cores <= 1 ? 2009 : 2010;
        }
        if (totalRam <= 1024 * mb) {
            return maxFreqKHz < 1300000 ? 2011 : 2012;
        }
        if (totalRam <= 1536 * mb) {
            return maxFreqKHz < 1800000 ? 2012 : 2013;
        }
        if (totalRam <= 2048 * mb) {
            return 2013;
        }
        if (totalRam <= 3072 * mb) {
            return 2014;
        }
        return totalRam <= 5120 * mb ? 2015 : 2016;
    }

    /** The highest clock any core reports, in kHz, or -1 when none can be read. */
    private static long maxCpuFreqKHz(int cores) {
        long max = -1;
        for (int i = 0; i < cores; i++) {
            File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            if (!file.exists()) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line = reader.readLine();
                if (line != null) {
                    max = Math.max(max, Long.parseLong(line.trim()));
                }
            } catch (Exception ignored) {
                // An unreadable core does not count.
            }
        }
        return max;
    }
}
