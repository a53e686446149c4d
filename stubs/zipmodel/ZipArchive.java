/*
 * Stand-in for zip4j's ZipModel under the name the app's copy of zip4j uses: what the header
 * writer knows of an archive (central directory, end records, Zip64 and split flags).
 */
package zipmodel;

import zipdir.DirectoryListing;

public class ZipArchive {
    public DirectoryListing directory = new DirectoryListing();
    public EndRecord endRecord = new EndRecord();
    public Zip64EndRecord zip64EndRecord;
    public Zip64Locator zip64Locator;
    public boolean zip64;
    public boolean splitArchive;
}
