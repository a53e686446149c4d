/*
 * Finds duplicate files below a folder: files of the same size whose contents hash the same (MD5) form one group.
 * start runs on the caller's thread; the groups of the last search stay in groups.
 */
package id;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DuplicateFinder {
	public final List<List<File>> groups = new ArrayList<>();

	public void start(String path) {
		groups.clear();
		Map<Long, List<File>> bySize = new HashMap<>();
		ArrayDeque<File> pending = new ArrayDeque<>();
		pending.push(new File(path));
		while (!pending.isEmpty()) {
			File[] children = pending.pop().listFiles();
			if (children == null) {
				continue;
			}
			for (File child : children) {
				if (child.isDirectory()) {
					pending.push(child);
				} else if (child.isFile()) {
					bySize.computeIfAbsent(child.length(), size -> new ArrayList<>()).add(child);
				}
			}
		}
		for (List<File> sameSize : bySize.values()) {
			if (sameSize.size() < 2) {
				continue;
			}
			Map<String, List<File>> byHash = new HashMap<>();
			for (File file : sameSize) {
				String hash = md5(file);
				if (hash != null) {
					byHash.computeIfAbsent(hash, key -> new ArrayList<>()).add(file);
				}
			}
			for (List<File> group : byHash.values()) {
				if (group.size() > 1) {
					groups.add(group);
				}
			}
		}
	}

	private static String md5(File file) {
		try (InputStream in = new FileInputStream(file)) {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				digest.update(buffer, 0, n);
			}
			return new BigInteger(1, digest.digest()).toString(16);
		} catch (IOException | NoSuchAlgorithmException e) {
			return null;
		}
	}
}
