/*
 * Protocol Buffers lite message PinyinOrder, carrying one repeated integer list, orders, under
 * field number 3, plus its builder and static parse entry points. The shared default instance is
 * frozen at class load; builders and parsing start from it and copy the backing list before any
 * change. The runtime drives the message through dynamicMethod, which creates instances and
 * builders, freezes, merges and parses, and hands out a lazily built parser. Elements are written
 * one tag per element, while parsing accepts both the single-value and the packed encodings.
 */
package com.tellevo.pinyin.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PinyinOrderOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only accessors shared by the message and its builder, so either can be inspected the
     * same way.
     */
    public interface PinyinOrderOrBuilder extends MessageLiteOrBuilder {

        int getOrders(int index);

        int getOrdersCount();

        List<Integer> getOrdersList();
    }

    public static final class PinyinOrder extends GeneratedMessageLite<PinyinOrder, PinyinOrderBuilder> implements PinyinOrderOrBuilder {
        /**
         * Combined with the wire type, this gives the tags 24 and 26 matched when parsing.
         */
        public static final int ORDERS_FIELD_NUMBER = 3;
        private static final PinyinOrder DEFAULT_INSTANCE = new PinyinOrder();
        /**
         * Built lazily under double-checked locking in GET_PARSER; volatile lets other threads see
         * it only once it is fully constructed.
         */
        private static volatile Parser<PinyinOrder> PARSER;
        /**
         * Starts as the shared empty list, so it must be copied before any mutation; see
         * ensureOrdersIsMutable.
         */
        private Internal.IntList orders_ = GeneratedMessageLite.emptyIntList();

        private PinyinOrder() {
        }

        /**
         * Hands back the backing list itself; the builder wraps it in an unmodifiable view.
         */
        public List<Integer> getOrdersList() {
            return this.orders_;
        }

        public int getOrdersCount() {
            return this.orders_.size();
        }

        public int getOrders(int index) {
            return this.orders_.getInt(index);
        }

        /**
         * These private mutators are reached only through the builder, which calls copyOnWrite
         * first.
         */
        private void setOrders(int index, int value) {
            ensureOrdersIsMutable();
            this.orders_.setInt(index, value);
        }

        private void addOrders(int value) {
            ensureOrdersIsMutable();
            this.orders_.addInt(value);
        }

        private void addAllOrders(Iterable<? extends Integer> values) {
            ensureOrdersIsMutable();
            AbstractMessageLite.addAll(values, this.orders_);
        }

        private void clearOrders() {
            this.orders_ = GeneratedMessageLite.emptyIntList();
        }

        /**
         * Replaces a frozen or shared list with a private mutable copy, so the default instance
         * and other messages never see the change.
         */
        private void ensureOrdersIsMutable() {
            if (!this.orders_.isModifiable()) {
                this.orders_ = GeneratedMessageLite.mutableCopy(this.orders_);
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before any bytes go out. Elements are then written one by one
            // under field number 3, not as a packed run.
            getSerializedSize();
            for (int i = 0; i < this.orders_.size(); i++) {
                output.o00000oo(3, this.orders_.getInt(i));
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means the size is not yet computed. Once cached it is never recomputed, so this
            // relies on the message no longer changing.
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.orders_.size(); i++) {
                // Per-element sizes come from CodedOutputStream.OooOooO. For example, three
                // elements of size 1 each give 3, and the tag bytes added below make the total 6.
                dataSize += CodedOutputStream.OooOooO(this.orders_.getInt(i));
            }
            // each element is written with a one-byte tag
            int size2 = dataSize + (getOrdersList().size() * 1);
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Every parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as the
         * prototype; malformed input raises InvalidProtocolBufferException.
         */
        public static PinyinOrder parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PinyinOrder) GeneratedMessageLite.parseFrom((GeneratedMessageLite) DEFAULT_INSTANCE, data);
        }

        public static PinyinOrder parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PinyinOrder) GeneratedMessageLite.parseFrom((GeneratedMessageLite) DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PinyinOrder parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PinyinOrder) GeneratedMessageLite.parseFrom((GeneratedMessageLite) DEFAULT_INSTANCE, data);
        }

        public static PinyinOrder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PinyinOrder) GeneratedMessageLite.parseFrom((GeneratedMessageLite) DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PinyinOrder parseFrom(InputStream input) throws IOException {
            return (PinyinOrder) GeneratedMessageLite.parseFrom((GeneratedMessageLite) DEFAULT_INSTANCE, input);
        }

        public static PinyinOrder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PinyinOrder) GeneratedMessageLite.parseFrom((GeneratedMessageLite) DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PinyinOrder parseFrom(CodedInputStream input) throws IOException {
            return (PinyinOrder) GeneratedMessageLite.parseFrom((GeneratedMessageLite) DEFAULT_INSTANCE, input);
        }

        public static PinyinOrder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PinyinOrder) GeneratedMessageLite.parseFrom((GeneratedMessageLite) DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix before the message, so several messages can follow one another on
         * one stream.
         */
        public static PinyinOrder parseDelimitedFrom(InputStream input) throws IOException {
            return (PinyinOrder) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) DEFAULT_INSTANCE, input);
        }

        public static PinyinOrder parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PinyinOrder) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Single entry point the runtime uses for lifecycle operations; cases that break fall
         * through to returning DEFAULT_INSTANCE.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PinyinOrder();
                // Answers with a non-null object whatever the list holds.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list, so later mutators must copy it first.
                    this.orders_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new PinyinOrderBuilder();
                case VISIT:
                    // The visitor chooses how this list and the other message's list are combined,
                    // and its result replaces orders_.
                    this.orders_ = ((GeneratedMessageLite.Visitor) arg0).visitIntList(this.orders_, ((PinyinOrder) arg1).orders_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops until readTag returns 0 at end of input or skipField returns false.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 24) {
                                if (!this.orders_.isModifiable()) {
                                    this.orders_ = GeneratedMessageLite.mutableCopy(this.orders_);
                                }
                                this.orders_.addInt(input.Oooo0o());
                            } else if (tag == 26) {
                                int length = input.Oooo0o();
                                int limit = input.pushLimit(length);
                                // Copies only when the run has bytes, so an empty run leaves a
                                // frozen list untouched.
                                if (!this.orders_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.orders_ = GeneratedMessageLite.mutableCopy(this.orders_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.orders_.addInt(input.Oooo0o());
                                }
                                input.popLimit(limit);
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the second null test under the lock stops two
                    // threads from each building a parser.
                    if (PARSER == null) {
                        synchronized (PinyinOrder.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the shared default before any use, so mutators and builders must copy it
            // rather than change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Wraps a PinyinOrder instance; each mutator calls copyOnWrite first, so a message already
         * returned by build is never changed.
         */
        public static final class PinyinOrderBuilder extends GeneratedMessageLite.Builder<PinyinOrder, PinyinOrderBuilder> implements PinyinOrderOrBuilder {
            public PinyinOrderBuilder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Wrapped as unmodifiable so callers cannot change the list without going through
             * copyOnWrite.
             */
            public List<Integer> getOrdersList() {
                return Collections.unmodifiableList(((PinyinOrder) this.instance).getOrdersList());
            }

            public int getOrdersCount() {
                return ((PinyinOrder) this.instance).getOrdersCount();
            }

            public int getOrders(int index) {
                return ((PinyinOrder) this.instance).getOrders(index);
            }

            public PinyinOrderBuilder addOrders(int value) {
                copyOnWrite();
                ((PinyinOrder) this.instance).addOrders(value);
                return this;
            }

            public PinyinOrderBuilder addAllOrders(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((PinyinOrder) this.instance).addAllOrders(values);
                return this;
            }

            public PinyinOrderBuilder clearOrders() {
                copyOnWrite();
                ((PinyinOrder) this.instance).clearOrders();
                return this;
            }

            public PinyinOrderBuilder setOrders(int index, int value) {
                copyOnWrite();
                ((PinyinOrder) this.instance).setOrders(index, value);
                return this;
            }
        }

        public static PinyinOrderBuilder newBuilder() {
            // toBuilder on the empty default yields a builder with no orders.
            return (PinyinOrderBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        public static PinyinOrderBuilder newBuilder(PinyinOrder prototype) {
            // Starts from the empty default and merges the prototype's orders in; the prototype
            // itself is not altered.
            return (PinyinOrderBuilder) ((PinyinOrderBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static PinyinOrder getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PinyinOrder> parser() {
            // Returns the same lazily built parser that GET_PARSER does.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
