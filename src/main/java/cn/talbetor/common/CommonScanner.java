package cn.talbetor.common;

/**
 * Scanner of the common storage folders that the file list view model can hold; the view model
 * keeps the field but starts no scan through it yet.
 */
public class CommonScanner {
}
