/*
 * Describes one cleanup rule: a list of path prefixes written with shorthand roots, plus an
 * optional list of regular expressions. The is… methods look only at the shape of ps, reg, app and
 * pkg, so a caller can pick how to handle the rule. match and matchName decide whether a concrete
 * path or file name falls under the rule. Patterns that begin with .* can be handled by a literal
 * contains or endsWith test instead of String.matches, when Base64Util.isLiteral accepts the
 * extracted core. replaceReg caches those cores in reg_has and reg_endsWith, and matchName reads
 * the caches first.
 */
package com.tellevo.file.file;

import app.fragment.effects.FragmentEffectUtils;
import dramerex.c3_2;
import c40.Base64Util;
import cn.talbetor.common.AppUtils2;

import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CleanRule implements Serializable {

    private static final String TAG = "Rule";

    public String title;
    public String desc;
    public String pkg;
    public boolean app;//true:应用 false:不是App
    public boolean ra;
    public List<String> ps;//支持 ~ 根目录，# 表示 /data/data，~data 表示 /storage/emulated/0/Android/data
    public List<String> reg; //正则表达式
    public long ntf;
    /**
     * Keyed by the raw pattern. Holds the literal suffix of a pattern that starts with .* but does
     * not end with it. Filled by replaceReg and read by matchName.
     */
    public Map<String, String> reg_endsWith = new HashMap<>();
    /**
     * Keyed by the raw pattern, for patterns that both start and end with .*. Holds the core used
     * for a contains test. Also filled by replaceReg.
     */
    public Map<String, String> reg_has = new HashMap<>();
    public int id;

    public CleanRule() {

    }

    /**
     * The title must be non-null, because new StringBuilder with a null String throws. A null desc
     * or pkg is appended as "null". Path entries are separated by a blank line, regexes by a
     * single newline.
     */
    public String getDisplayStr() {
        StringBuilder str = new StringBuilder(this.title);
        str.append('\n');
        str.append(this.desc);
        str.append("\napp:");
        str.append(this.app);
        str.append("\npkg:");
        str.append(this.pkg);
        if (ps != null) {
            str.append("\nPath:\n");
            for (String s : ps) {
                str.append(s);
                str.append("\n\n");
            }
        }
        if (reg != null) {
            str.append("\nRegex:\n");
            for (String s : reg) {
                str.append(s);
                str.append('\n');
            }
        }

        return str.toString();
    }

    /**
     * Returns true as soon as any entry uses the ~data/ shorthand. A null or empty list gives
     * false.
     */
    public boolean hasAppAndroidData() {
        if (ps == null || ps.isEmpty()) {
            return false;
        }
        for (String rh : ps) {
            if (rh.startsWith("~data/")) {
                return true;
            }
        }
        return false;
    }

    public boolean isAppAndroidDataPath() { //前置条件 是一个 只含 ~data 的 path
        if (ps == null || ps.isEmpty()) {
            return false;
        }
        // Every entry must be ~data/-based, so a single entry such as "~/Download" rejects the
        // rule. The rule then also needs no regex, the app flag, and a pkg longer than two
        // characters that AppUtils2.isValidClassName accepts.
        for (String rh : ps) {
            if (!rh.startsWith("~data/")) {
                return false;
            }
        }
        //检查 规则 pkg 是否有效
        return this.isRegexEmpty() && app && this.pkg != null && this.pkg.length() > 2 && AppUtils2.isValidClassName(this.pkg);
    }


    public boolean isAppSinglePath() { //前置条件 是一个 path 列表
        // Needs exactly one path entry, with any root. The same regex, app and pkg checks as
        // isAppAndroidDataPath apply.
        if (ps == null || ps.size() != 1) {
            return false;
        }
        //检查 规则 pkg 是否有效
        return this.isRegexEmpty() && app && this.pkg != null && this.pkg.length() > 2 && AppUtils2.isValidClassName(this.pkg);
    }

    /**
     * 所有 path 都不以 ~data/ 开头，且没有正则
     */
    public boolean isNotAndroidDataPath() {
        // A null or empty ps gives false, even though no entry starts with ~data/.
        if (ps == null || ps.isEmpty()) {
            return false;
        }
        for (String rh : ps) {
            if (rh.startsWith("~data/")) {
                return false;
            }
        }

        // 不是 apps/android/data
        return isRegexEmpty();
    }

    //只含有 #/ 开头的 path
    public boolean isPrivateDataPath() { //前置条件 是一个path 列表
        // Also false for a null or empty ps. An entry such as "~/x", or "#x" without the slash,
        // makes it false.
        if (ps == null || ps.isEmpty()) {
            return false;
        }
        for (String rh : ps) {
            if (!rh.startsWith("#/")) {
                return false;
            }
        }
        // 不是 apps/android/data
        return isRegexEmpty();
    }

    public boolean isRegexEmpty() {
        return reg == null || reg.isEmpty();
    }

    /**
     * Tests only the name, not its location. Returns true at the first pattern that matches.
     * Returns false for a null name or when the rule has no regex.
     */
    public boolean matchName(String name) {
        if (name != null) {
            if (!isRegexEmpty()) {
                for (String reg_ : reg) {
                    //match regex
                    if (reg_endsWith.get(reg_) != null) {
                        if (name.endsWith(reg_endsWith.get(reg_))) {
                            return true;
                        }
                    } else if (reg_has.get(reg_) != null) {
                        if (name.contains(reg_has.get(reg_))) {
                            return true;
                        }
                    } else {
                        if (reg_.startsWith(".*")) {
                            if (reg_.endsWith(".*")) {
                                String core = c3_2.h(2, 2, reg_);
                                if (Base64Util.isLiteral(core)) {
                                    Log.e(TAG, "middle : " + core);
                                    if (name.contains(core)) {
                                        return true;
                                    }
                                    // A literal core that fails the test settles this pattern.
                                    // continue skips String.matches, so the raw pattern is never
                                    // run as a regex.
                                    continue;
                                }
                            } else {
                                // For example, ".*tmp" gives the core "tmp". If isLiteral accepts
                                // it, "cache.tmp" matches through endsWith.
                                String core = reg_.substring(2);
                                if (Base64Util.isLiteral(core)) {
                                    if (name.endsWith(core)) {
                                        return true;
                                    }
                                    continue;
                                }
                            }
                        }

                        // String.matches must cover the whole name, so the pattern "tmp" matches
                        // only a name that is exactly "tmp".
                        if (name.matches(reg_)) {
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }

    public boolean match(String path, String name) {
        return match(path, false, false, name);
    }

    /**
     * Returns the length of the longest raw entry before shorthand expansion, skipping null
     * entries. Gives 0 when ps is null or empty. For example, ["~/a", "#/bb/c"] gives 6.
     */
    public int maxPathLength() {
        int maxLength = 0;
        if (ps != null) {
            for (String rh : ps) {
                if (rh != null) {
                    maxLength = Math.max(rh.length(), maxLength);
                }
            }
        }
        return maxLength;
    }

    public int regSize() {
        if (reg == null) {
            return 0;
        }
        return reg.size();
    }

    /**
     * Fills the two caches from reg. Call it after reg is set so that matchName can use them.
     * Patterns whose core isLiteral rejects get no entry and keep going through the inline path.
     */
    public void replaceReg() {
        if (!isRegexEmpty()) {
            for (String rg : reg) {
                //prepare regex
                if (rg.startsWith(".*")) {
                    if (rg.endsWith(".*")) {
                        String core = c3_2.h(2, 2, rg);
                        if (Base64Util.isLiteral(core)) {
                            FragmentEffectUtils.logError("middle : ", core, TAG);
                            reg_has.put(rg, core);
                        }
                    } else {
                        String core = rg.substring(2);
                        if (Base64Util.isLiteral(core)) {
                            reg_endsWith.put(rg, core);
                        }
                    }
                }
            }
        }
    }

    /**
     * rootset limits the check to ~data entries. oneTime skips the regex step, so a prefix hit
     * alone is enough. The regex step runs on the last segment of path. The first entry and
     * pattern that match return true.
     */
    public boolean match(String path, boolean rootset, boolean oneTime, String name) {

        if (path != null) {
            if (ps != null && !ps.isEmpty()) { //直接比较 path
                for (String rh : this.ps) {
                    if (rootset && !rh.startsWith("~data")) {
                        continue;
                    }
                    // Order matters: ~data must be expanded before ~, otherwise "~data/x" would
                    // become "/storage/emulated/0data/x". For example, "~data/com.app/cache"
                    // becomes "/storage/emulated/0/Android/data/com.app/cache".
                    String startPath = rh.replace("~data", "/storage/emulated/0/Android/data")
                            .replace("~", "/storage/emulated/0").replace("#", "/data/data");
                    // The trailing slash makes the prefix test stop at a segment boundary. Entry
                    // "~/tmp" matches "/storage/emulated/0/tmp/a" but not
                    // "/storage/emulated/0/tmpx". pathEqu still accepts the directory itself.
                    if (!startPath.endsWith("/")) {
                        startPath = startPath + "/";
                    }
                    boolean pathEqu = path.equals(startPath.substring(0, startPath.length() - 1));
                    if (pathEqu || path.startsWith(startPath)) {
                        // When the rule has regexes, a prefix hit is not enough: one pattern must
                        // match the last path segment. If none does, the loop moves on to the next
                        // entry.
                        if (!isRegexEmpty() && !oneTime) { //有正则 就必须有正则匹配
                            for (String reg_ : reg) {
                                //match regex
                                final String name_ = path.substring(path.lastIndexOf("/") + 1);
                                if (reg_.startsWith(".*")) {
                                    if (reg_.endsWith(".*")) {
                                        String core = c3_2.h(2, 2, reg_);
                                        if (Base64Util.isLiteral(core)) {
                                            Log.e(TAG, "middle : " + core);
                                            if (name_.contains(core)) {
                                                return true;
                                            }
                                            continue;
                                        }
                                    } else {
                                        String core = reg_.substring(2);
                                        if (Base64Util.isLiteral(core)) {
                                            if (name_.endsWith(core)) {
                                                return true;
                                            }
                                            continue;
                                        }
                                    }
                                }

                                if (name_.matches(reg_)) {
                                    return true;
                                }
                            }
                        } else {
                            return true;//直接匹配的 path
                        }
                    }
                }
            }
        }
        return false;
    }
}
