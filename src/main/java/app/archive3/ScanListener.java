package app.archive3;

/**
 * Receives scan totals; newest is the latest File.lastModified value seen, in epoch milliseconds.
 */
public interface ScanListener {
        /**
         *
         * @param dirCount 文件夹总数
         * @param fileCount 文件总数
         * @param hiddenCount 隐藏文件总数
         * @param totalSize 文件总大小（不包含文件夹）
         * @param done  任务是否完成
         */
        void onScanProgress(long dirCount, long fileCount, long hiddenCount, long totalSize, long newest,
                            boolean done);
}
