/*
 * Builds an in-memory folder tree from cache records for size charts. Records flagged done become
 * folder nodes, one per path segment; other records are attached to the node whose path equals
 * their parent folder, so folders must be added before their files. calcSize then sums sizes
 * bottom-up and stamps each node's depth, which collectAtDepth later reads to pick out one level
 * of the tree.
 */
package com.tellevo.file.file;

import android.text.TextUtils;

import app.cache.info.CacheRecord;

import app.support5.FileEntryKt;

import app.util3.AbstractTreeNode;

import cn.talbetor.common.FileUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * 用于图表的虚拟树节点，仅用于统计分析
 */
public final class ByteFileTreeNode extends AbstractTreeNode {

  public final Collection<ByteFileTreeNode> children;
  public final Collection<CacheRecord> files;

  /**
   * Null until add fills it; a node without a record matches no lookup, and a search started at it
   * never reaches its children.
   */
  public CacheRecord entry;
  // 在第几层
  public int depth;
  // 当前节点总大小
  public long totalSize;
  // 占总大小的比例
  public float ratio;
  // 对的全圆的角度
  public float angle;

  public ByteFileTreeNode() {
    children = (Collection<ByteFileTreeNode>) Collections.synchronizedSet(new HashSet<ByteFileTreeNode>());
    files = (Collection<CacheRecord>) Collections.synchronizedList(new ArrayList<CacheRecord>());
    // A new node starts as a full 360-degree circle.
    angle = 360.0F;
  }

  public void add(final CacheRecord targetEntry) {
    if (targetEntry == null) {
      return;
    } else if (targetEntry.done) {
      final String path = FileEntryKt.toFullPath(targetEntry);
      if (path == null) {
        return;
      }
      // A path with no '/' has no folder part and is ignored.
      if (!path.contains("/")) {
        return;
      }
      // 按 '/' 拆分路径
      final List<String> paths = androidx.media3.session.m_2.c('/').g(path);
      // Grows one segment at a time: for "/a/b" it holds "/a", then "/a/b".
      final StringBuilder folderPath = new StringBuilder();
      // 绝对路径的父路径第一个字符为 /
      if (path.indexOf('/') == 0) {
        folderPath.append('/');
      }
      ByteFileTreeNode parent = this;
      for (final String folderName : paths) {
        if (TextUtils.isEmpty(folderName)) {
          continue;
        }
        folderPath.append(folderName);
        final String currentFolderPath = folderPath.toString();
        // On an empty root the first segment becomes the root itself, so "/a/b" gives root "/a"
        // with child "/a/b".
        if (parent.entry == null) {
          parent.entry = new CacheRecord();
          parent.entry.done = true;
          parent.entry.signature = currentFolderPath.getBytes(StandardCharsets.UTF_8);
          folderPath.append('/');
          continue;
        }
        // On later adds the first segment equals the root's path and findByPath returns the root,
        // so the walk reuses it rather than nesting a copy.
        ByteFileTreeNode child = parent.findByPath(currentFolderPath);
        if (child == null) {
          child = new ByteFileTreeNode();
          child.entry = new CacheRecord();
          child.entry.done = true;
          child.entry.signature = currentFolderPath.getBytes(StandardCharsets.UTF_8);
          parent.children.add(child);
        }
        parent = child;
        folderPath.append('/');
      }
    } else {
      final String path = FileEntryKt.toFullPath(targetEntry);
      if (path == null) {
        return;
      }
      if (!path.contains("/")) {
        return;
      }
      final String parentPath = FileUtil.getParentDirPath(path);
      // A file whose folder node is not found is dropped.
      final ByteFileTreeNode parent = this.findByPath(parentPath);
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
    for (final CacheRecord entry : files) {
      // position is summed as the file's size, then each child's recursive total is added; files
      // of 10 and 20 plus a child of 5 give 35.
      length += entry.position;
    }
    for (final ByteFileTreeNode child : children) {
      length += child.calcSize(depth+1);
    }
    totalSize = length;
    // depth is set only here, so collectAtDepth gives meaningful results only after calcSize has
    // run from the root.
    this.depth = depth;
    return length;
  }

  public ByteFileTreeNode findByPath(final String targetEntryPath) {
    if ((targetEntryPath == null) || (entry == null)) {
      return null;
    }
    final String path = FileEntryKt.toFullPath(entry);
    if (targetEntryPath.equals(path)) {
      return this;
    }
    // A target under this path is routed to the one child on its next segment: path "/a" and
    // target "/a/b/c" give subStr "b/c" and childPath "/a/b"; a missing child ends the search with
    // null.
    if ((path != null) && targetEntryPath.startsWith(path)) {
      final String subStr = targetEntryPath.substring(path.length() + 1);
      // A target one level down, like "/a/b", has no further '/' and falls through to the child
      // scan.
      if (subStr.contains("/")) {
        final String childPath = targetEntryPath.substring(0, path.length() + 1 + subStr.indexOf('/'));
        final ByteFileTreeNode child = findChild(childPath);
        if (child != null) {
          return child.findByPath(targetEntryPath);
        }
        return null;
      }
    }
    // A target outside this path is searched for in each child subtree.
    for (final ByteFileTreeNode child : children) {
      final ByteFileTreeNode found = child.findByPath(targetEntryPath);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  public ByteFileTreeNode findChild(final String path) {
    if (children == null) {
      return null;
    }
    // Exact full-path match over direct children only.
    for (final ByteFileTreeNode child : children) {
      if (Objects.equals(path, child.entry != null ? FileEntryKt.toFullPath(child.entry) : null)) {
        return child;
      }
    }
    return null;
  }

  public ArrayList<ByteFileTreeNode> collectAtDepth(final int depth) {
    final ArrayList<ByteFileTreeNode> result = new ArrayList<>();
    if (depth == this.depth) {
      result.add(this);
    }
    for (final ByteFileTreeNode child: this.children) {
      result.addAll(child.collectAtDepth(depth));
    }
    return result;
  }

}
