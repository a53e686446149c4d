/*
 * The clean rules the document scan matches files against, as the rule scan reads them: every rule
 * (null until rules are loaded), the rules of each app package, the rules that are switched on, and
 * the exclusive rules, which claim only the first path they match. The sets may be read and filled
 * from several scanning threads at once.
 */
package com.tellevo.file.fragment.x;

import com.tellevo.file.file.CleanRule;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RuleStore {
    private RuleStore() {
    }

    /** Every rule in its order; null while no rules are loaded, and the rule scan then does nothing. */
    public static volatile List<CleanRule> rules;

    /** The rules of each app, keyed by package name. */
    public static final Map<String, List<CleanRule>> rulesByPackage = new ConcurrentHashMap<>();

    /** The rules that are switched on; a rule outside this set is never matched. */
    public static final Set<CleanRule> enabledRules = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /** Exclusive rules as the per-package pass checks them: a doc such a rule takes is not offered to it again. */
    public static final Set<CleanRule> exclusiveDocRules = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /** Exclusive rules as the pass over all docs checks them: the rule keeps only its first hit. */
    public static final Set<CleanRule> exclusiveRules = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static Set<CleanRule> getExclusiveRules() {
        return exclusiveRules;
    }
}
