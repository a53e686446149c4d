/*
 * Turns one line of a long-form directory listing into an IFileItem, or null when the line has
 * fewer than six space-separated fields. The time token, the first one containing a colon, anchors
 * the layout: the date sits just before it, the size two before it, and the name after it. For a
 * link, the name stops at the "->" token and the words after it become the link target. The date
 * and time are parsed into the item's timestamp; with no time token, the root directory's
 * modification time is used.
 */
package app.support5;

import com.tellevo.file.aidl.IFileItem;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/* The class "FileListParser" parses lines (strings) of a long directory listing into file item objects. */
public abstract class FileListParser {
   /** Parses one listing line into a file item; returns null for lines with fewer than six fields. */
   public static IFileItem parseLine(String line) {
      String owner;
      int numGroupName;
      String sizeText;
      int symbolPos;
      long lFileLength;
      StringBuilder strretFileName;
      boolean isLink = false;
      StringBuilder fileNameArray2 = new StringBuilder();
      StringBuilder strRet = new StringBuilder();
      // Consecutive spaces produce empty tokens, which count toward the six-field minimum and
      // shift positions, so date, time and size must be separated by single spaces.
      String[] lineArray = line.split(" "); /* split line according to spaces */
      if(lineArray.length < 6) {
         return null;
      }
      int i = 0;
      while(true) {
         int i2 = i;
         if(i2 < lineArray.length) {
            // A line counts as a link only when its mode token starts with "l"; an arrow inside a
            // regular file's name leaves isLink false.
            if(lineArray[i2].contains("->") && lineArray[0].startsWith("l")) {
               isLink = true;
            }
            i = i2 + 1;
         } else {
            int k = 0;
            while(true) {
               if(k < lineArray.length) {
                  if(lineArray[k].contains(":")) {
                     numGroupName = k;
                     break;
                  }
                  k++;
               } else {
                  // With no time token the index stays -1, so the later name loop starts at token
                  // 0 and gathers every field, mode and size included.
                  numGroupName = -1;
                  break;
               }
            }
            if(numGroupName != -1) {
               owner = lineArray[numGroupName - 1] + " | " + lineArray[numGroupName];
               sizeText = lineArray[numGroupName - 2];
            } else {
               owner = "";
               sizeText = "-1";
            }
            if(isLink) {
               int l = 0;
               while(true) {
                  if(l >= lineArray.length) {
                     symbolPos = 0;
                     break;
                  } else if(lineArray[l].contains("->")) {
                     symbolPos = l;
                     break;
                  } else {
                     l++;
                  }
               }
               // Example: tokens "10:30 a b -> c" after the time give name "a b" and target " c",
               // which keeps its leading space because strRet is not trimmed.
               for(int ind = numGroupName + 1; ind < symbolPos; ind++) {
                  fileNameArray2.append(" ").append(lineArray[ind]);
               }
               String name = fileNameArray2.toString();
               strretFileName = new StringBuilder(name.trim());
               for(int i3 = symbolPos + 1; i3 < lineArray.length; i3++) {
                  strRet.append(" ").append(lineArray[i3]);
               }
            } else {
               for(int ind2 = numGroupName + 1; ind2 < lineArray.length; ind2++) {
                  fileNameArray2.append(" ").append(lineArray[ind2]);
               }
               String name2 = fileNameArray2.toString();
               strretFileName = new StringBuilder(name2.trim());
            }
            String strDate = strretFileName.toString();
            if(sizeText != null && sizeText.trim().length() != 0) {
               // A non-numeric size token makes parseLong throw NumberFormatException out of this
               // method.
               lFileLength = Long.parseLong(sizeText);
            } else {
               lFileLength = -1;
            }
            IFileItem fileItem = new IFileItem();
            // The listing reads the modified time from accessedTime and the size from changeTime.
            if(owner.trim().length() > 0) {
               // The combined owner string, such as a date token followed by " | 10:30", matches
               // this pattern's literal " | " separator.
               Date date = new SimpleDateFormat("yyyy-MM-dd | HH:mm").parse(owner, new ParsePosition(0));
               fileItem.name = strDate.toString();
               fileItem.symlinkTarget = lineArray[0].toString();
               fileItem.accessedTime = date.getTime();
               fileItem.changeTime = lFileLength;
               fileItem.isChecked = true;
               fileItem.linkTarget = strRet.toString();
               return fileItem;
            }
            fileItem.name = strDate.toString();
            fileItem.symlinkTarget = lineArray[0].toString();
            fileItem.accessedTime = new File("/").lastModified();
            fileItem.changeTime = lFileLength;
            fileItem.isChecked = true;
            fileItem.linkTarget = strRet.toString();
            return fileItem;
         }
      }
   }
}
