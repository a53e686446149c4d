/*
 * Resolves cipher engine names and EngineKeys through a fixed chain of registries: EngineRegistry,
 * ProviderRegistry, AliasRegistry, SpecRegistry, OidRegistry, LocaleRegistry and FallbackRegistry,
 * taking the first hit. A name becomes a key through normalizeAlias for AliasRegistry, through
 * lookupKey for LocaleRegistry, and through normalize for the rest. The key then leads to a
 * factory, an engine or a name. The relative order never changes between methods, so a name
 * present in both EngineRegistry and ProviderRegistry always resolves through EngineRegistry. The
 * static registry maps are read directly, so results reflect whatever they hold at the moment of
 * the call.
 */
package app.support5;

import java.util.Enumeration;
import java.util.Vector;

import engines.CipherEngine;
import engines.EngineFactory;
import engine.EngineKey;
import strings.StringNormalizer;

public abstract class CipherLookup
{
    /**
     * Copies the elements into the vector in iteration order and leaves the enumeration exhausted.
     */
    public static void addAllElements(final Vector vector, final Enumeration enumeration) {
        while (enumeration.hasMoreElements()) {
            vector.addElement(enumeration.nextElement());
        }
    }
    
    /**
     * Returns a fresh engine from the first registry whose factory produces one, or null when
     * every step misses.
     */
    public static CipherEngine findEngine(final String s) {
        CipherEngine create = null;
        // A missing key or factory at any step just moves on, so an unregistered name falls
        // through to the next registry rather than failing.
        final EngineKey engineKey = (EngineKey) engines.EngineRegistry.nameToKey.get(StringNormalizer.normalize(s));
        if (engineKey != null) {
            final EngineFactory engineFactory = (EngineFactory) engines.EngineRegistry.keyToFactory.get(engineKey);
            if (engineFactory != null) {
                // Only a non-null engine ends the search: if a registry knows the name but its
                // factory's create() returns null, the next registry is tried.
                create = engineFactory.create();
            }
        }
        if (create == null) {
            final EngineKey engineKey2 = (EngineKey) provider.ProviderRegistry.nameToKey.get(StringNormalizer.normalize(s));
            if (engineKey2 != null) {
                final EngineFactory engineFactory2 = (EngineFactory) provider.ProviderRegistry.keyToFactory.get(engineKey2);
                if (engineFactory2 != null) {
                    create = engineFactory2.create();
                }
            }
        }
        if (create == null) {
            final EngineKey engineKey3 = (EngineKey) alias.AliasRegistry.aliasToKey.get(StringNormalizer.normalizeAlias(s));
            if (engineKey3 != null) {
                // An alias key is resolved against ProviderRegistry's factories rather than a
                // factory table of AliasRegistry.
                final EngineFactory engineFactory3 = (EngineFactory) provider.ProviderRegistry.keyToFactory.get(engineKey3);
                if (engineFactory3 != null) {
                    create = engineFactory3.create();
                }
            }
        }
        if (create == null) {
            final EngineKey engineKey4 = (EngineKey) spec.SpecRegistry.nameToKey.get(StringNormalizer.normalize(s));
            if (engineKey4 != null) {
                final EngineFactory engineFactory4 = (EngineFactory) spec.SpecRegistry.keyToFactory.get(engineKey4);
                if (engineFactory4 != null) {
                    create = engineFactory4.create();
                }
            }
        }
        if (create == null) {
            final EngineKey engineKey5 = (EngineKey) oid.OidRegistry.nameToKey.get(StringNormalizer.normalize(s));
            if (engineKey5 != null) {
                final EngineFactory engineFactory5 = (EngineFactory) oid.OidRegistry.keyToFactory.get(engineKey5);
                if (engineFactory5 != null) {
                    create = engineFactory5.create();
                }
            }
        }
        if (create == null) {
            final EngineKey lookupKey = locale.LocaleRegistry.lookupKey(s);
            if (lookupKey != null) {
                // LocaleRegistry builds the engine itself from the key instead of exposing a
                // factory at this step.
                create = locale.LocaleRegistry.create(lookupKey);
            }
        }
        if (create == null) {
            final EngineKey engineKey6 = (EngineKey) fallback.FallbackRegistry.nameToKey.get(StringNormalizer.normalize(s));
            EngineFactory engineFactory6;
            if (engineKey6 == null) {
                engineFactory6 = null;
            }
            else {
                engineFactory6 = (EngineFactory) fallback.FallbackRegistry.keyToFactory.get(engineKey6);
            }
            if (engineFactory6 == null) {
                // Reached when FallbackRegistry, the last link, has no key or no factory for the
                // name.
                return null;
            }
            return engineFactory6.create();
        }
        else {
            return create;
        }
    }
    
    /**
     * Returns the factory without calling create(), stopping at the first registry with a non-null
     * factory, so it can name a different registry than findEngine when that factory produces
     * null.
     */
    public static EngineFactory findEngineSpec(final String s) {
        EngineFactory engineFactory = null;
        final EngineKey engineKey = (EngineKey) engines.EngineRegistry.nameToKey.get(StringNormalizer.normalize(s));
        if (engineKey == null) {
            engineFactory = null;
        }
        else {
            engineFactory = (EngineFactory) engines.EngineRegistry.keyToFactory.get(engineKey);
        }
        if (engineFactory == null) {
            final EngineKey engineKey2 = (EngineKey) provider.ProviderRegistry.nameToKey.get(StringNormalizer.normalize(s));
            EngineFactory engineFactory2;
            if (engineKey2 == null) {
                engineFactory2 = null;
            }
            else {
                engineFactory2 = (EngineFactory) provider.ProviderRegistry.keyToFactory.get(engineKey2);
            }
            engineFactory = engineFactory2;
        }
        if (engineFactory == null) {
            final EngineKey engineKey3 = (EngineKey) alias.AliasRegistry.aliasToKey.get(StringNormalizer.normalizeAlias(s));
            EngineFactory engineFactory3;
            if (engineKey3 != null) {
                // As in findEngine, an alias maps to a key whose factory lives in
                // ProviderRegistry.
                engineFactory3 = (EngineFactory) provider.ProviderRegistry.keyToFactory.get(engineKey3);
            }
            else {
                engineFactory3 = null;
            }
            engineFactory = engineFactory3;
        }
        if (engineFactory == null) {
            final EngineKey engineKey4 = (EngineKey) spec.SpecRegistry.nameToKey.get(StringNormalizer.normalize(s));
            EngineFactory engineFactory4;
            if (engineKey4 == null) {
                engineFactory4 = null;
            }
            else {
                engineFactory4 = (EngineFactory) spec.SpecRegistry.keyToFactory.get(engineKey4);
            }
            engineFactory = engineFactory4;
        }
        if (engineFactory == null) {
            final EngineKey engineKey5 = (EngineKey) oid.OidRegistry.nameToKey.get(StringNormalizer.normalize(s));
            EngineFactory engineFactory5;
            if (engineKey5 == null) {
                engineFactory5 = null;
            }
            else {
                engineFactory5 = (EngineFactory) oid.OidRegistry.keyToFactory.get(engineKey5);
            }
            engineFactory = engineFactory5;
        }
        if (engineFactory == null) {
            final EngineKey lookupKey = locale.LocaleRegistry.lookupKey(s);
            EngineFactory engineFactory6;
            if (lookupKey == null) {
                engineFactory6 = null;
            }
            else {
                // Unlike findEngine, the locale step reads LocaleRegistry.keyToFactory instead of
                // calling create.
                engineFactory6 = (EngineFactory) locale.LocaleRegistry.keyToFactory.get(lookupKey);
            }
            engineFactory = engineFactory6;
        }
        if (engineFactory == null) {
            final EngineKey engineKey6 = (EngineKey) fallback.FallbackRegistry.nameToKey.get(StringNormalizer.normalize(s));
            if (engineKey6 == null) {
                return null;
            }
            return (EngineFactory) fallback.FallbackRegistry.keyToFactory.get(engineKey6);
        }
        else {
            return engineFactory;
        }
    }
    
    /**
     * Runs the same chain from an existing key, so no name normalization happens. There is no
     * alias step, because in the name lookups an alias key's factory comes from ProviderRegistry,
     * which is checked second here.
     */
    public static CipherEngine findEngineByKey(final EngineKey key) {
        final EngineFactory engineFactory = (EngineFactory) engines.EngineRegistry.keyToFactory.get(key);
        CipherEngine create;
        if (engineFactory == null) {
            create = null;
        }
        else {
            create = engineFactory.create();
        }
        if (create == null) {
            final EngineFactory engineFactory2 = (EngineFactory) provider.ProviderRegistry.keyToFactory.get(key);
            if (engineFactory2 == null) {
                create = null;
            }
            else {
                create = engineFactory2.create();
            }
        }
        if (create == null) {
            final EngineFactory engineFactory3 = (EngineFactory) spec.SpecRegistry.keyToFactory.get(key);
            if (engineFactory3 == null) {
                create = null;
            }
            else {
                create = engineFactory3.create();
            }
        }
        if (create == null) {
            final EngineFactory engineFactory4 = (EngineFactory) oid.OidRegistry.keyToFactory.get(key);
            if (engineFactory4 == null) {
                create = null;
            }
            else {
                create = engineFactory4.create();
            }
        }
        if (create == null) {
            // LocaleRegistry.create receives the key directly, with no lookupKey step.
            create = locale.LocaleRegistry.create(key);
        }
        if (create == null) {
            final EngineFactory engineFactory5 = (EngineFactory) fallback.FallbackRegistry.keyToFactory.get(key);
            if (engineFactory5 == null) {
                return null;
            }
            return engineFactory5.create();
        }
        else {
            return create;
        }
    }
    
    /**
     * Reverse lookup from key to name through the same chain, plus NameTable as a final source
     * that no other method here consults; returns null if all eight miss.
     */
    public static String getEngineName(final EngineKey engineKey) {
        String s = (String) engines.EngineRegistry.keyToName.get(engineKey);
        if (s == null) {
            s = (String) provider.ProviderRegistry.keyToName.get(engineKey);
        }
        if (s == null) {
            s = (String) alias.AliasRegistry.keyToName.get(engineKey);
        }
        if (s == null) {
            s = (String) spec.SpecRegistry.keyToName.get(engineKey);
        }
        if (s == null) {
            s = (String) oid.OidRegistry.keyToName.get(engineKey);
        }
        if (s == null) {
            s = locale.LocaleRegistry.nameOf(engineKey);
        }
        if (s == null) {
            s = (String) fallback.FallbackRegistry.keyToName.get(engineKey);
        }
        if (s == null) {
            s = (String) names.NameTable.keyToName.get(engineKey);
        }
        return s;
    }
    
    /**
     * Gathers names from seven registries into one enumeration; NameTable is not included.
     * EngineRegistry and AliasRegistry contribute the keys of the name-to-key maps the lookups
     * query, while the others contribute the values of their keyToName maps. Duplicates across
     * registries are kept.
     */
    public static Enumeration getEngineNames() {
        final Vector vector = new Vector();
        addAllElements(vector, engines.EngineRegistry.nameToKey.keys());
        addAllElements(vector, provider.ProviderRegistry.keyToName.elements());
        addAllElements(vector, alias.AliasRegistry.aliasToKey.keys());
        addAllElements(vector, spec.SpecRegistry.keyToName.elements());
        addAllElements(vector, oid.OidRegistry.keyToName.elements());
        addAllElements(vector, locale.LocaleRegistry.keyToName.elements());
        addAllElements(vector, fallback.FallbackRegistry.keyToName.elements());
        // The enumeration walks a Vector created in this call, so later changes to the registries
        // do not alter it.
        return vector.elements();
    }
    
    /**
     * Maps a name to a key only, walking the chain in order without creating anything.
     */
    public static EngineKey findKeyOid(final String s) {
        EngineKey engineKey;
        if ((engineKey = (EngineKey) engines.EngineRegistry.nameToKey.get(StringNormalizer.normalize(s))) == null) {
            if ((engineKey = (EngineKey) provider.ProviderRegistry.nameToKey.get(StringNormalizer.normalize(s))) == null) {
                if ((engineKey = (EngineKey) alias.AliasRegistry.aliasToKey.get(StringNormalizer.normalizeAlias(s))) == null) {
                    if ((engineKey = (EngineKey) spec.SpecRegistry.nameToKey.get(StringNormalizer.normalize(s))) == null) {
                        if ((engineKey = (EngineKey) oid.OidRegistry.nameToKey.get(StringNormalizer.normalize(s))) == null) {
                            if ((engineKey = locale.LocaleRegistry.lookupKey(s)) == null) {
                                engineKey = (EngineKey) fallback.FallbackRegistry.nameToKey.get(StringNormalizer.normalize(s));
                            }
                        }
                    }
                }
            }
        }
        // Only after all seven registries miss, and only for exactly "curve25519" (String.equals
        // is case-sensitive), does the built-in Curve25519Spec key come back; any other miss
        // returns null.
        if (engineKey == null && s.equals("curve25519")) {
            return curves.Curve25519Spec.INSTANCE;
        }
        return engineKey;
    }
}
