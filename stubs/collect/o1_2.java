// Stand-in for Guava's MapMaker dummy value (MapMakerInternalMap.Dummy) under the short name o1_2: the one value an
// interner's map keeps for every key.
package collect;

public enum o1_2 {
    VALUE
}
