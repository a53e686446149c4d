package cn.talbetor.model;

/**
 * Progress of copying one document (a file, or a folder with its direct children): the bytes
 * copied so far and the bytes to copy.
 */
public class ItemProgress {
    public long bytesCopied;
    public long totalBytes;
}
