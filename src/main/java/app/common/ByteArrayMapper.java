/*
 * Acts both as a value mapper and as the place where an EncoderRegistry learns which encoder
 * handles which message class. As a mapper, apply casts its input to byte[] whatever the kind, so
 * the three preset constants and the lazily made shared instance behave alike and differ only in
 * the kind they carry. As a registrar, registerAdapters pairs each message class with the shared
 * INSTANCE of its encoder and keeps no state of its own. It can therefore be called for any number
 * of registries, and a registry holds these pairings only after it has been passed through it.
 */
package app.common;

import app.functions.ValueMapper;
import registry.MarshallerRegistry;
import app.util3.FileListSorter;

/**
 * Apart from the static instance field, kind is the only state, and apply is the only method that
 * reads it.
 */
public final class ByteArrayMapper implements ValueMapper {
    /**
     * Shared mapper with kind 0, left null until ensureInstance runs; code that reads this field
     * directly must call ensureInstance first or handle null.
     */
    public static ByteArrayMapper instance;
    /**
     * Set once in the constructor and switched on in apply; any value other than 1, 2 or 3, such
     * as the 0 given to the shared instance, lands on the default branch, which shares case 1.
     */
    public final int kind;

    /**
     * The three preset mappers for kinds 1 to 3 are created when the class loads, so they exist
     * before any call to ensureInstance.
     */
    public static final ByteArrayMapper FIRST = new ByteArrayMapper(1);
    public static final ByteArrayMapper SECOND = new ByteArrayMapper(2);
    public static final ByteArrayMapper THIRD = new ByteArrayMapper(3);

    /**
     * Accepts any int without checking; no range is needed because apply treats an unknown kind
     * like kind 1.
     */
    public ByteArrayMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Creates the shared instance on the first call and does nothing afterwards; the method lock
     * makes the null check and the assignment one step, so two threads calling together still get
     * only one object through this path.
     */
    public static synchronized void ensureInstance() {
        // On repeat calls the existing object is kept, so every caller holding a reference sees
        // the same mapper.
        if (instance == null) {
            instance = new ByteArrayMapper(0);
        }
    }

    /**
     * Makes one register call per message type, passing the class object and the encoder's static
     * INSTANCE, so every registry filled here receives the same encoder objects. Each class
     * appears only once in the list, and this method reads nothing back from the registry, so the
     * order of the calls does not matter to it.
     */
    public void registerAdapters(MarshallerRegistry registry) {
        // Most entries follow one pattern: a class named MessageN goes with an encoder named
        // MessageNEncoder, so a new type is added with one more line of the same shape.
        registry.register(Message1.class, Message1Encoder.INSTANCE);
        registry.register(Message2.class, Message2Encoder.INSTANCE);
        registry.register(Message3.class, Message3Encoder.INSTANCE);
        registry.register(Message4.class, Message4Encoder.INSTANCE);
        // Qualified with its records package because that name is not imported into this file;
        // later entries do the same for the entries, events and payloads packages.
        registry.register(records.Message5.class, Message5Encoder.INSTANCE);
        registry.register(Message6.class, Message6Encoder.INSTANCE);
        registry.register(Message7.class, Message7Encoder.INSTANCE);
        registry.register(Message8.class, Message8Encoder.INSTANCE);
        registry.register(Message9.class, Message9Encoder.INSTANCE);
        registry.register(Message10.class, Message10Encoder.INSTANCE);
        registry.register(Message11.class, Message11Encoder.INSTANCE);
        registry.register(Message12.class, Message12Encoder.INSTANCE);
        registry.register(Message13.class, Message13Encoder.INSTANCE);
        registry.register(Message14.class, Message14Encoder.INSTANCE);
        registry.register(Message15.class, Message15Encoder.INSTANCE);
        registry.register(Message16.class, Message16Encoder.INSTANCE);
        registry.register(Message17.class, Message17Encoder.INSTANCE);
        registry.register(Message18.class, Message18Encoder.INSTANCE);
        registry.register(Message19.class, Message19Encoder.INSTANCE);
        registry.register(Message20.class, Message20Encoder.INSTANCE);
        // Some classes are paired with one of the TaggedStructureWriter encoders instead of a
        // matching MessageNEncoder; Message21, Message26, Message51, Message86, Message123 and
        // Message137 get writers 4, 5, 2, 6, 1 and 3.
        registry.register(Message21.class, TaggedStructureWriter4.INSTANCE);
        registry.register(Message22.class, Message22Encoder.INSTANCE);
        registry.register(Message23.class, Message23Encoder.INSTANCE);
        registry.register(Message24.class, Message24Encoder.INSTANCE);
        registry.register(Message25.class, Message25Encoder.INSTANCE);
        // Writers 4 and 5 build descriptor chains of the same depth, tags 1 to 5, yet each of
        // these messages keeps its own writer class.
        registry.register(Message26.class, TaggedStructureWriter5.INSTANCE);
        registry.register(Message27.class, Message27Encoder.INSTANCE);
        registry.register(Message28.class, Message28Encoder.INSTANCE);
        registry.register(Message29.class, Message29Encoder.INSTANCE);
        registry.register(Message30.class, Message30Encoder.INSTANCE);
        registry.register(Message31.class, Message31Encoder.INSTANCE);
        registry.register(Message32.class, Message32Encoder.INSTANCE);
        registry.register(Message33.class, Message33Encoder.INSTANCE);
        registry.register(Message34.class, Message34Encoder.INSTANCE);
        registry.register(entries.Message35.class, Message35Encoder.INSTANCE);
        registry.register(Message36.class, Message36Encoder.INSTANCE);
        registry.register(Message37.class, Message37Encoder.INSTANCE);
        registry.register(Message38.class, Message38Encoder.INSTANCE);
        registry.register(Message39.class, Message39Encoder.INSTANCE);
        registry.register(Message40.class, Message40Encoder.INSTANCE);
        registry.register(Message41.class, Message41Encoder.INSTANCE);
        registry.register(Message42.class, Message42Encoder.INSTANCE);
        registry.register(Message43.class, Message43Encoder.INSTANCE);
        registry.register(Message44.class, Message44Encoder.INSTANCE);
        registry.register(Message45.class, Message45Encoder.INSTANCE);
        registry.register(Message46.class, Message46Encoder.INSTANCE);
        registry.register(Message47.class, Message47Encoder.INSTANCE);
        registry.register(Message48.class, Message48Encoder.INSTANCE);
        registry.register(Message49.class, Message49Encoder.INSTANCE);
        registry.register(Message50.class, Message50Encoder.INSTANCE);
        registry.register(Message51.class, TaggedStructureWriter2.INSTANCE);
        // FileListSorter, and below it ShortcutHelper and StreamLimits, break the MessageN naming
        // but register the same way, each with an encoder named after its class.
        registry.register(FileListSorter.class, FileListSorterEncoder.INSTANCE);
        registry.register(Message53.class, Message53Encoder.INSTANCE);
        registry.register(Message54.class, Message54Encoder.INSTANCE);
        registry.register(Message55.class, Message55Encoder.INSTANCE);
        registry.register(Message56.class, Message56Encoder.INSTANCE);
        registry.register(Message57.class, Message57Encoder.INSTANCE);
        registry.register(Message58.class, Message58Encoder.INSTANCE);
        registry.register(Message59.class, Message59Encoder.INSTANCE);
        registry.register(Message60.class, Message60Encoder.INSTANCE);
        registry.register(Message61.class, Message61Encoder.INSTANCE);
        registry.register(Message62.class, Message62Encoder.INSTANCE);
        registry.register(Message63.class, Message63Encoder.INSTANCE);
        // This is the only class here from the Tink library's shaded protobuf package; it is
        // written with its full path because nothing from that package is imported.
        registry.register(com.google.crypto.tink.shaded.protobuf.h1_2.class, TinkProtobufTypeEncoder.INSTANCE);
        registry.register(Message65.class, Message65Encoder.INSTANCE);
        registry.register(Message66.class, Message66Encoder.INSTANCE);
        registry.register(Message67.class, Message67Encoder.INSTANCE);
        registry.register(Message68.class, Message68Encoder.INSTANCE);
        registry.register(Message69.class, Message69Encoder.INSTANCE);
        registry.register(Message70.class, Message70Encoder.INSTANCE);
        registry.register(Message71.class, Message71Encoder.INSTANCE);
        registry.register(Message72.class, Message72Encoder.INSTANCE);
        registry.register(Message73.class, Message73Encoder.INSTANCE);
        registry.register(Message74.class, Message74Encoder.INSTANCE);
        registry.register(Message75.class, Message75Encoder.INSTANCE);
        registry.register(Message76.class, Message76Encoder.INSTANCE);
        registry.register(Message77.class, Message77Encoder.INSTANCE);
        registry.register(ShortcutHelper.class, ShortcutHelperEncoder.INSTANCE);
        registry.register(Message79.class, Message79Encoder.INSTANCE);
        registry.register(Message80.class, Message80Encoder.INSTANCE);
        registry.register(Message81.class, Message81Encoder.INSTANCE);
        registry.register(Message82.class, Message82Encoder.INSTANCE);
        registry.register(Message83.class, Message83Encoder.INSTANCE);
        registry.register(Message84.class, Message84Encoder.INSTANCE);
        registry.register(Message85.class, Message85Encoder.INSTANCE);
        // Message86 uses writer 6, which has the deepest chain, with tags 1 to 7.
        registry.register(Message86.class, TaggedStructureWriter6.INSTANCE);
        registry.register(Message87.class, Message87Encoder.INSTANCE);
        registry.register(Message88.class, Message88Encoder.INSTANCE);
        registry.register(Message89.class, Message89Encoder.INSTANCE);
        registry.register(Message90.class, Message90Encoder.INSTANCE);
        registry.register(Message91.class, Message91Encoder.INSTANCE);
        registry.register(Message92.class, Message92Encoder.INSTANCE);
        registry.register(Message93.class, Message93Encoder.INSTANCE);
        registry.register(Message94.class, Message94Encoder.INSTANCE);
        registry.register(Message95.class, Message95Encoder.INSTANCE);
        registry.register(Message96.class, Message96Encoder.INSTANCE);
        registry.register(Message97.class, Message97Encoder.INSTANCE);
        registry.register(Message98.class, Message98Encoder.INSTANCE);
        registry.register(Message99.class, Message99Encoder.INSTANCE);
        registry.register(Message100.class, Message100Encoder.INSTANCE);
        registry.register(Message101.class, Message101Encoder.INSTANCE);
        registry.register(Message102.class, Message102Encoder.INSTANCE);
        registry.register(Message103.class, Message103Encoder.INSTANCE);
        registry.register(Message104.class, Message104Encoder.INSTANCE);
        registry.register(Message105.class, Message105Encoder.INSTANCE);
        registry.register(Message106.class, Message106Encoder.INSTANCE);
        registry.register(Message107.class, Message107Encoder.INSTANCE);
        registry.register(Message108.class, Message108Encoder.INSTANCE);
        registry.register(Message109.class, Message109Encoder.INSTANCE);
        registry.register(Message110.class, Message110Encoder.INSTANCE);
        registry.register(Message111.class, Message111Encoder.INSTANCE);
        registry.register(Message112.class, Message112Encoder.INSTANCE);
        registry.register(Message113.class, Message113Encoder.INSTANCE);
        registry.register(Message114.class, Message114Encoder.INSTANCE);
        registry.register(Message115.class, Message115Encoder.INSTANCE);
        registry.register(Message116.class, Message116Encoder.INSTANCE);
        registry.register(Message117.class, Message117Encoder.INSTANCE);
        registry.register(Message118.class, Message118Encoder.INSTANCE);
        registry.register(Message119.class, Message119Encoder.INSTANCE);
        registry.register(Message120.class, Message120Encoder.INSTANCE);
        registry.register(Message121.class, Message121Encoder.INSTANCE);
        registry.register(Message122.class, Message122Encoder.INSTANCE);
        registry.register(Message123.class, TaggedStructureWriter1.INSTANCE);
        registry.register(Message124.class, Message124Encoder.INSTANCE);
        // Message125 and Message126 are the only pair here taken from the same outside package,
        // events.
        registry.register(events.Message125.class, Message125Encoder.INSTANCE);
        registry.register(events.Message126.class, Message126Encoder.INSTANCE);
        registry.register(Message127.class, Message127Encoder.INSTANCE);
        registry.register(Message128.class, Message128Encoder.INSTANCE);
        registry.register(Message129.class, Message129Encoder.INSTANCE);
        registry.register(Message130.class, Message130Encoder.INSTANCE);
        registry.register(Message131.class, Message131Encoder.INSTANCE);
        registry.register(Message132.class, Message132Encoder.INSTANCE);
        registry.register(Message133.class, Message133Encoder.INSTANCE);
        registry.register(Message134.class, Message134Encoder.INSTANCE);
        registry.register(Message135.class, Message135Encoder.INSTANCE);
        registry.register(Message136.class, Message136Encoder.INSTANCE);
        registry.register(Message137.class, TaggedStructureWriter3.INSTANCE);
        registry.register(Message138.class, Message138Encoder.INSTANCE);
        registry.register(Message139.class, Message139Encoder.INSTANCE);
        registry.register(Message140.class, Message140Encoder.INSTANCE);
        registry.register(payloads.Message141.class, Message141Encoder.INSTANCE);
        registry.register(Message142.class, Message142Encoder.INSTANCE);
        registry.register(Message143.class, Message143Encoder.INSTANCE);
        registry.register(Message144.class, Message144Encoder.INSTANCE);
        registry.register(Message145.class, Message145Encoder.INSTANCE);
        registry.register(Message146.class, Message146Encoder.INSTANCE);
        registry.register(Message147.class, Message147Encoder.INSTANCE);
        registry.register(Message148.class, Message148Encoder.INSTANCE);
        registry.register(Message149.class, Message149Encoder.INSTANCE);
        registry.register(Message150.class, Message150Encoder.INSTANCE);
        registry.register(Message151.class, Message151Encoder.INSTANCE);
        registry.register(Message152.class, Message152Encoder.INSTANCE);
        registry.register(Message153.class, Message153Encoder.INSTANCE);
        registry.register(StreamLimits.class, StreamLimitsEncoder.INSTANCE);
        registry.register(Message155.class, Message155Encoder.INSTANCE);
        registry.register(Message156.class, Message156Encoder.INSTANCE);
        registry.register(Message157.class, Message157Encoder.INSTANCE);
        registry.register(Message158.class, Message158Encoder.INSTANCE);
        registry.register(Message159.class, Message159Encoder.INSTANCE);
        registry.register(Message160.class, Message160Encoder.INSTANCE);
        registry.register(Message161.class, Message161Encoder.INSTANCE);
        registry.register(Message162.class, Message162Encoder.INSTANCE);
        registry.register(Message163.class, Message163Encoder.INSTANCE);
        // This is the last pairing; a type that appears nowhere in this list gets no encoder from
        // this method.
        registry.register(Message164.class, Message164Encoder.INSTANCE);
    }

    /**
     * Returns the input as a byte[]. A null input passes the cast and comes back as null, and any
     * other type throws ClassCastException, whatever the kind.
     */
    @Override
    public Object apply(Object obj) {
        // All the branches do the same cast, so kind changes nothing in the result.
        switch (kind) {
            // default sits above case 1 and falls into it, so kind 0, 4 or any negative value
            // takes the case 1 path.
            default:
            case 1:
                return (byte[]) obj;
            case 2:
                return (byte[]) obj;
            case 3:
                return (byte[]) obj;
        }
    }
}
