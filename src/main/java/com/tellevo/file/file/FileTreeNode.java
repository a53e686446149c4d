/*
 * Builds an in-memory folder tree from file entries so a chart can show how space splits across
 * folders. Directory entries create one node per path segment, each holding a synthetic directory
 * entry split into name and parent path. File entries join the files of the node matching their
 * parent folder, so directories go in first. calcSize totals sizes bottom-up and sets each node's
 * depth, which collectAtDepth then filters on.
 */
package com.tellevo.file.file;

import android.text.TextUtils;

import app.util3.AbstractTreeNode;

import cn.talbetor.common.FileUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * 用于图表的虚拟树节点，仅用于统计分析
 */
public final class FileTreeNode extends AbstractTreeNode {

  public final Collection<FileTreeNode> children;
  public final Collection<FileEntry> files;

  /**
   * Null until add fills it; after that the node's path is read back through getPath.
   */
  public FileEntry entry;
  // 在第几层
  public int depth;
  // 当前节点总大小
  public long totalSize;
  // 占总大小的比例
  public float ratio;
  // 对的全圆的角度
  public float angle;

  public FileTreeNode() {
    children = (Collection<FileTreeNode>) Collections.synchronizedSet(new HashSet<FileTreeNode>());
    files = (Collection<FileEntry>) Collections.synchronizedList(new ArrayList<FileEntry>());
    angle = 360.0F;
  }

  public void add(final FileEntry targetEntry) {
    // targetEntry must not be null here; only the isDirectory flag decides between the folder and
    // file branches.
    if (targetEntry.isDirectory) {
      final String path = targetEntry.getPath();
      if (path == null) {
        return;
      }
      if (!path.contains("/")) {
        return;
      }
      // 按 '/' 拆分路径
      final List<String> paths = androidx.media3.session.m_2.c('/').g(path);
      final StringBuilder folderPath = new StringBuilder();
      // 绝对路径的父路径第一个字符为 /
      if (path.indexOf('/') == 0) {
        folderPath.append('/');
      }
      FileTreeNode parent = this;
      for (final String folderName : paths) {
        if (TextUtils.isEmpty(folderName)) {
          continue;
        }
        folderPath.append(folderName);
        final String currentFolderPath = folderPath.toString();
        // The first non-empty segment fills an empty root, e.g. "/sdcard/Music" makes the root
        // "/sdcard" and its child "/sdcard/Music".
        if (parent.entry == null) {
          parent.entry = new FileEntry();
          parent.entry.isDirectory = true;
          parent.entry.name = FileUtil.getFileName(currentFolderPath);
          parent.entry.parentPath = FileUtil.getParentDirPath(currentFolderPath);
          folderPath.append('/');
          continue;
        }
        // Searches parent's whole subtree; when the segment equals the root's own path, the root
        // itself comes back and becomes the walk's parent.
        FileTreeNode child = parent.findByPath(currentFolderPath);
        if (child == null) {
          child = new FileTreeNode();
          child.entry = new FileEntry();
          child.entry.isDirectory = true;
          child.entry.name = FileUtil.getFileName(currentFolderPath);
          child.entry.parentPath = FileUtil.getParentDirPath(currentFolderPath);
          parent.children.add(child);
        }
        parent = child;
        folderPath.append('/');
      }
    } else {
      final String path = targetEntry.getPath();
      if (path == null) {
        return;
      }
      if (!path.contains("/")) {
        return;
      }
      final String parentPath = FileUtil.getParentDirPath(path);
      // The folder must already exist as a node; otherwise the file is not kept.
      final FileTreeNode parent = this.findByPath(parentPath);
      if (parent != null) {
        parent.files.add(targetEntry);
      }
    }
  }

  /**
   * 计算子文件的和
   *
   * @return 子文件的总大小
   */
  public long calcSize(final int depth) {
    long length = 0;
    for (final FileEntry entry : files) {
      // Only direct files are summed here; sub-folder sizes arrive through the recursive child
      // totals.
      length += entry.size;
    }
    for (final FileTreeNode child : children) {
      length += child.calcSize(depth+1);
    }
    totalSize = length;
    // Children get depth+1, so calcSize(0) on the root numbers the levels 0, 1, 2 down the tree.
    this.depth = depth;
    return length;
  }

  public FileTreeNode findByPath(final String targetEntryPath) {
    if ((targetEntryPath == null) || (entry == null)) {
      return null;
    }
    final String path = entry.getPath();
    if (targetEntryPath.equals(path)) {
      return this;
    }
    // Inside this path only the child on the next segment is followed: for "/x" and "/x/y/z",
    // childPath is "/x/y", and if that child is absent the answer is null.
    if ((path != null) && targetEntryPath.startsWith(path)) {
      final String subStr = targetEntryPath.substring(path.length() + 1);
      // Without another '/', the target is a direct child and is found by the scan below.
      if (subStr.contains("/")) {
        final String childPath = targetEntryPath.substring(0, path.length() + 1 + subStr.indexOf('/'));
        final FileTreeNode child = findChild(childPath);
        if (child != null) {
          return child.findByPath(targetEntryPath);
        }
        return null;
      }
    }
    // A target not under this path is searched for in each child subtree.
    for (final FileTreeNode child : children) {
      final FileTreeNode found = child.findByPath(targetEntryPath);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  public FileTreeNode findChild(final String path) {
    if (children == null) {
      return null;
    }
    for (final FileTreeNode child : children) {
      // Children without an entry compare as null and never match a non-null path.
      if (Objects.equals(path, child.entry != null ? child.entry.getPath() : null)) {
        return child;
      }
    }
    return null;
  }

  public ArrayList<FileTreeNode> collectAtDepth(final int depth) {
    final ArrayList<FileTreeNode> result = new ArrayList<>();
    // Relies on depths from calcSize; results come parent first, with siblings in set iteration
    // order.
    if (depth == this.depth) {
      result.add(this);
    }
    for (final FileTreeNode child: this.children) {
      result.addAll(child.collectAtDepth(depth));
    }
    return result;
  }

}
