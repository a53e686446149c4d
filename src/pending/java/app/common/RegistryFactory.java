/*
 * Builds a fresh Glide Registry filled with header parsers, decoders, encoders, model loader
 * factories and transcoders for bitmaps, drawables, animations, files, URIs, resource ids,
 * strings, URLs and byte arrays. Three things decide which decoders exist and in what order
 * equivalent factories are registered: the API level, Build.FINGERPRINT, and the class keys found
 * in the map held by the GlideContext's ValueHolder. Most bitmap decoders share the same pools and
 * a single Downsampler, and each primary bitmap decoder is also wrapped to produce BitmapDrawable.
 * Any element in list stops the build with a throw; otherwise the optional AppModule registers its
 * components last.
 */
package app.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import adapters.DecoderBridge;
import animation.AnimatedImage;
import animation.AnimationDecoder;
import animationbytes.AnimationBytesTranscoder;
import app.holder3.ValueHolder;
import binder.BinderConnection;
import binder.UrlStreamFactory;
import bindings.Binding;
import buffers.BufferInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Registry;
import conversion.DrawableBytesTranscoder;
import decoders.BitmapDecoder;
import decoders.BitmapEncoder;
import decoders.DecoderAdapter;
import decoders.DescriptorDecoder;
import decoders.Downsampler;
import decoders.ExtendedHeaderParser;
import decoders.FrameDecoder;
import decoders.HeaderParser;
import decoders.PassThroughDecoder;
import decoders.PlatformDecoder;
import decoders.StreamDecoder;
import decoding.Decoder;
import drawables.AnimatedDrawableDecoder;
import drawables.UriDrawableDecoder;
import frames.FrameSequence;
import loaders.ContentLoaderFactory;
import loaders.DescriptorLoaderFactory;
import loaders.FileLoaderFactory;
import loaders.LoaderFactory;
import loaders.ResourcesAdapter;
import loaders.UriLoaderFactory;
import loaders.UrlModel;
import media.MediaFileLoaderFactory;
import media.MediaStreamLoaderFactory;
import modules.AppModule;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import scan.ScanState;
import sources.SourceFactory;
import streams.StreamEncoder;
import transcoders.BitmapBytesTranscoder;
import util.AppUtil;
import app.core.ObjectWrapper;

public abstract class RegistryFactory {
    /**
     * Returns a new Registry on every call and caches nothing, so the caller keeps the result. The
     * glide argument must already carry its pools and GlideContext, and list must be empty for the
     * method to return.
     */
    public static Registry createRegistry(Glide glide, List list, AppModule appModule) {
        com.bumptech.glide.load.model.ModelLoaderFactory identity = com.bumptech.glide.load.model.UnitModelLoader.Factory.getInstance();
        BitmapPool bitmapPool = glide.getBitmapPool();
        ArrayPool arrayPool = glide.getArrayPool();
        GlideContext manager = glide.c;
        Context applicationContext = manager.getApplicationContext();
        ValueHolder valueHolder = manager.h;
        Registry registry = new Registry();
        Class<Integer> intType = int.class;
        Class byteArrayType = byte[].class;
        HeaderParser headerParser = new HeaderParser();
        // The parser is added while holding the lock of registry.g's object, and the API 27+
        // parser below is added the same way, so both are in place before registry.e() is read a
        // few lines later.
        registry.register(headerParser);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 27) {
            ExtendedHeaderParser extendedParser = new ExtendedHeaderParser();
            registry.register(extendedParser);
        }
        Resources resources = applicationContext.getResources();
        // parserList is fetched once and handed to every decoder built here, and decoderParsers in
        // every branch below is this same list; the Downsampler instead receives the result of its
        // own second registry.e() call.
        List parserList = registry.getImageHeaderParsers();
        AnimationDecoder animationDecoder = new AnimationDecoder(applicationContext, parserList, bitmapPool, arrayPool);
        FrameDecoder descriptorFrameDecoder = new FrameDecoder(bitmapPool, new ScanState(16));
        Downsampler downsampler = new Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool, valueHolder);
        boolean preferDescriptors;
        // preferDescriptors is true only on API 29 or higher when the map holds both the g_2 and
        // n_2 class keys; for example, API 28 with both keys still gives false. It decides whether
        // the descriptor and asset decoders are built and, further down, whether descriptor-based
        // factories are registered ahead of stream-based ones.
        if (sdk >= 29 && ((Map) valueHolder.value).containsKey(com.bumptech.glide.g_2.class)
                && ((Map) valueHolder.value).containsKey(com.bumptech.glide.n_2.class)) {
            preferDescriptors = true;
        } else {
            preferDescriptors = false;
        }
        DescriptorDecoder descriptorDecoder;
        DecoderBridge assetDecoder;
        if (preferDescriptors) {
            descriptorDecoder = new DescriptorDecoder(parserList, arrayPool);
            assetDecoder = new DecoderBridge(parserList, arrayPool);
        } else {
            assetDecoder = null;
            descriptorDecoder = null;
        }
        Decoder bufferDecoder;
        Decoder streamDecoder;
        BitmapDecoder fallbackBufferDecoder;
        DecoderAdapter fallbackStreamDecoder;
        List decoderParsers;
        PlatformDecoder uriDecoder;
        Map flags;
        // On API 29+ with the g_2 key, platform decoders take the primary slots and
        // Downsampler-based decoders become fallbacks. Otherwise only the Downsampler path is
        // built, and every fallback and uriDecoder stay null, which the null checks further down
        // rely on.
        if (sdk >= 29 && (flags = (Map) valueHolder.value).containsKey(com.bumptech.glide.g_2.class)) {
            // With the r_2 key, the stream side skips StreamDecoder and uses the Downsampler
            // adapter directly, so there is no separate stream fallback. For example, API 30 with
            // g_2 and n_2 but no r_2 gives a StreamDecoder built with preferDescriptors true, plus
            // a DecoderAdapter fallback.
            if (flags.containsKey(com.bumptech.glide.r_2.class)) {
                streamDecoder = new DecoderAdapter(2, downsampler, arrayPool);
                fallbackStreamDecoder = null;
                decoderParsers = parserList;
            } else {
                decoderParsers = parserList;
                streamDecoder = new StreamDecoder(decoderParsers, flags.containsKey(com.bumptech.glide.s_2.class), arrayPool,
                        flags.containsKey(com.bumptech.glide.q_2.class), flags.containsKey(com.bumptech.glide.o_2.class),
                        preferDescriptors);
                fallbackStreamDecoder = new DecoderAdapter(2, downsampler, arrayPool);
            }
            bufferDecoder = new PlatformDecoder(decoderParsers, arrayPool, flags.containsKey(com.bumptech.glide.o_2.class), preferDescriptors);
            // uriDecoder needs both API 35 or higher and the j_2 key; it is the only decoder here
            // built from the Context instead of the parser list.
            uriDecoder = sdk >= 35 && flags.containsKey(com.bumptech.glide.j_2.class)
                    ? new PlatformDecoder(applicationContext, preferDescriptors) : null;
            fallbackBufferDecoder = new BitmapDecoder(0, downsampler);
        } else {
            decoderParsers = parserList;
            bufferDecoder = new BitmapDecoder(0, downsampler);
            streamDecoder = new DecoderAdapter(2, downsampler, arrayPool);
            fallbackBufferDecoder = null;
            uriDecoder = null;
            fallbackStreamDecoder = null;
        }
        // Animated Drawable decoding from streams and buffers is registered only on API 28 and
        // above, and ahead of the Bitmap entries below; the trailing 1 versus 0 is the only
        // difference between the two decoders.
        if (sdk >= 28) {
            registry.append("Animation", InputStream.class, Drawable.class,
                    new AnimatedDrawableDecoder(new androidx.media3.session.legacy.l0(12, decoderParsers, arrayPool), 1));
            registry.append("Animation", ByteBuffer.class, Drawable.class,
                    new AnimatedDrawableDecoder(new androidx.media3.session.legacy.l0(12, decoderParsers, arrayPool), 0));
        }
        UriDrawableDecoder uriDrawableDecoder = new UriDrawableDecoder(applicationContext);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
        AnimationBytesTranscoder animationBytesTranscoder = new AnimationBytesTranscoder(1);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        registry.append(ByteBuffer.class, new com.bumptech.glide.load.model.ByteBufferEncoder());
        registry.append(InputStream.class, new StreamEncoder(arrayPool));
        // Each primary decoder is registered before its fallback for the same source and target,
        // and a fallback is registered only when the branch above built one.
        registry.append("Bitmap", ByteBuffer.class, Bitmap.class, bufferDecoder);
        if (fallbackBufferDecoder != null) {
            registry.append("Bitmap", ByteBuffer.class, Bitmap.class, fallbackBufferDecoder);
        }
        registry.append("Bitmap", InputStream.class, Bitmap.class, streamDecoder);
        if (fallbackStreamDecoder != null) {
            registry.append("Bitmap", InputStream.class, Bitmap.class, fallbackStreamDecoder);
        }
        // The Uri decoder goes through registry.i with the "legacy_prepend_all" label rather than
        // registry.d. The Uri-to-Uri identity factory is registered alongside it, and only when
        // that decoder exists.
        if (uriDecoder != null) {
            registry.prepend("legacy_prepend_all", Uri.class, Bitmap.class, uriDecoder);
            registry.prepend(Uri.class, Uri.class, identity);
        }
        if (descriptorDecoder != null) {
            registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, descriptorDecoder);
        }
        String fingerprint = Build.FINGERPRINT;
        // Putting the literal first means a null FINGERPRINT cannot throw. Under a "robolectric"
        // fingerprint this ParcelFileDescriptor decoder is skipped, leaving descriptorDecoder
        // (when built) and descriptorFrameDecoder as the descriptor-to-Bitmap entries; the same
        // check guards the g_2(1) registration further down.
        if (!"robolectric".equals(fingerprint)) {
            registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new BitmapDecoder(1, downsampler));
        }
        if (assetDecoder != null) {
            registry.append("Bitmap", AssetFileDescriptor.class, Bitmap.class, assetDecoder);
        }
        registry.append("Bitmap", AssetFileDescriptor.class, Bitmap.class, new FrameDecoder(bitmapPool, new BinderConnection(15)));
        registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, descriptorFrameDecoder);
        registry.append(Bitmap.class, Bitmap.class, identity);
        registry.append("Bitmap", Bitmap.class, Bitmap.class, new PassThroughDecoder(0));
        registry.append(Bitmap.class, bitmapEncoder);
        // Each primary bitmap decoder is wrapped with resources to produce BitmapDrawable from the
        // same source type, in the same order as the Bitmap entries; the two fallback decoders get
        // no BitmapDrawable wrapper.
        registry.append("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new DecoderAdapter(resources, bufferDecoder));
        if (descriptorDecoder != null) {
            registry.append("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new DecoderAdapter(resources, descriptorDecoder));
        }
        if (assetDecoder != null) {
            registry.append("BitmapDrawable", AssetFileDescriptor.class, BitmapDrawable.class, new DecoderAdapter(resources, assetDecoder));
        }
        registry.append("BitmapDrawable", InputStream.class, BitmapDrawable.class, new DecoderAdapter(resources, streamDecoder));
        registry.append("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new DecoderAdapter(resources, descriptorFrameDecoder));
        if (uriDecoder != null) {
            registry.prepend("legacy_prepend_all", Uri.class, BitmapDrawable.class, new DecoderAdapter(resources, uriDecoder));
        }
        // BitmapDrawable encoding reuses the BitmapEncoder instance already registered for Bitmap,
        // together with the bitmap pool.
        registry.append(BitmapDrawable.class, new Binding(10, bitmapPool, bitmapEncoder));
        // The stream-based animation decoder wraps the buffer-based animationDecoder, so both
        // source types share one AnimationDecoder instance and its pools.
        registry.append("Animation", InputStream.class, AnimatedImage.class, new DecoderBridge(decoderParsers, animationDecoder, arrayPool));
        registry.append("Animation", ByteBuffer.class, AnimatedImage.class, animationDecoder);
        registry.append(AnimatedImage.class, new ScanState(20));
        registry.append(FrameSequence.class, FrameSequence.class, identity);
        registry.append("Bitmap", FrameSequence.class, Bitmap.class, new BitmapDecoder(2, bitmapPool));
        registry.append("legacy_append", Uri.class, Drawable.class, uriDrawableDecoder);
        registry.append("legacy_append", Uri.class, Bitmap.class, new DecoderAdapter(1, uriDrawableDecoder, bitmapPool));
        registry.register(new com.bumptech.glide.load.data.g_2(2));
        registry.append(File.class, ByteBuffer.class, new com.bumptech.glide.load.model.ByteBufferFileLoader.Factory());
        registry.append("legacy_append", File.class, File.class, new PassThroughDecoder(2));
        // The two branches register the same File loader factories and differ only in order, with
        // preferDescriptors putting the ParcelFileDescriptor factory first. The same pattern
        // repeats below for resource ids, Uris, strings, media files and content URIs.
        if (preferDescriptors) {
            registry.append(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(0));
            registry.append(File.class, InputStream.class, new FileLoaderFactory(1));
        } else {
            registry.append(File.class, InputStream.class, new FileLoaderFactory(1));
            registry.append(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(0));
        }
        registry.append(File.class, File.class, identity);
        registry.register(new com.bumptech.glide.load.data.InputStreamRewinder.Factory(arrayPool));
        if (!"robolectric".equals(fingerprint)) {
            registry.register(new com.bumptech.glide.load.data.g_2(1));
        }
        AppUtil appUtil = new AppUtil(applicationContext);
        DescriptorLoaderFactory contextDescriptorFactory = new DescriptorLoaderFactory(applicationContext, 0);
        com.google.android.play.core.appupdate.e_2 drawableFactory = new com.google.android.play.core.appupdate.e_2(applicationContext, 2);
        // Every resource-id factory is registered for both int.class and Integer.class because the
        // primitive and boxed Class objects are distinct keys, so a lookup by either type finds
        // it.
        if (preferDescriptors) {
            registry.append(intType, AssetFileDescriptor.class, contextDescriptorFactory);
            registry.append(Integer.class, AssetFileDescriptor.class, contextDescriptorFactory);
            registry.append(intType, InputStream.class, appUtil);
            registry.append(Integer.class, InputStream.class, appUtil);
        } else {
            registry.append(intType, InputStream.class, appUtil);
            registry.append(Integer.class, InputStream.class, appUtil);
            registry.append(intType, AssetFileDescriptor.class, contextDescriptorFactory);
            registry.append(Integer.class, AssetFileDescriptor.class, contextDescriptorFactory);
        }
        registry.append(intType, Drawable.class, drawableFactory);
        registry.append(Integer.class, Drawable.class, drawableFactory);
        if (preferDescriptors) {
            registry.append(Uri.class, AssetFileDescriptor.class, new DescriptorLoaderFactory(applicationContext, 1));
            registry.append(Uri.class, InputStream.class, new com.google.android.play.core.appupdate.e_2(applicationContext, 3));
        } else {
            registry.append(Uri.class, InputStream.class, new com.google.android.play.core.appupdate.e_2(applicationContext, 3));
            registry.append(Uri.class, AssetFileDescriptor.class, new DescriptorLoaderFactory(applicationContext, 1));
        }
        androidx.appcompat.app.a0_2 resourceUriFactory = new androidx.appcompat.app.a0_2(19, resources);
        ResourcesAdapter resourcesAdapter = new ResourcesAdapter(resources);
        SourceFactory resourceStreamFactory = new SourceFactory(20, resources);
        registry.append(Integer.class, Uri.class, resourceUriFactory);
        registry.append(intType, Uri.class, resourceUriFactory);
        registry.append(Integer.class, AssetFileDescriptor.class, resourcesAdapter);
        registry.append(intType, AssetFileDescriptor.class, resourcesAdapter);
        registry.append(Integer.class, InputStream.class, resourceStreamFactory);
        registry.append(intType, InputStream.class, resourceStreamFactory);
        registry.append(String.class, InputStream.class, new androidx.appcompat.app.a0_2(18));
        registry.append(Uri.class, InputStream.class, new androidx.appcompat.app.a0_2(18));
        if (preferDescriptors) {
            registry.append(String.class, ParcelFileDescriptor.class, new com.bumptech.glide.load.model.StringLoader.FileDescriptorFactory());
            registry.append(String.class, AssetFileDescriptor.class, new com.bumptech.glide.load.model.StringLoader.AssetFileDescriptorFactory());
            registry.append(String.class, InputStream.class, new com.bumptech.glide.load.model.StringLoader.StreamFactory());
            registry.append(Uri.class, AssetFileDescriptor.class, new ObjectWrapper(applicationContext.getAssets()));
            registry.append(Uri.class, InputStream.class, new SourceFactory(19, applicationContext.getAssets()));
        } else {
            registry.append(String.class, InputStream.class, new com.bumptech.glide.load.model.StringLoader.StreamFactory());
            registry.append(String.class, ParcelFileDescriptor.class, new com.bumptech.glide.load.model.StringLoader.FileDescriptorFactory());
            registry.append(String.class, AssetFileDescriptor.class, new com.bumptech.glide.load.model.StringLoader.AssetFileDescriptorFactory());
            registry.append(Uri.class, InputStream.class, new SourceFactory(19, applicationContext.getAssets()));
            registry.append(Uri.class, AssetFileDescriptor.class, new ObjectWrapper(applicationContext.getAssets()));
        }
        registry.append(Uri.class, InputStream.class, new UriLoaderFactory(applicationContext, 1));
        registry.append(Uri.class, InputStream.class, new MediaStreamLoaderFactory(applicationContext));
        // Media-file factories are registered only on API 29 or higher, after the UriLoaderFactory
        // and MediaStreamLoaderFactory stream entries.
        if (sdk >= 29) {
            if (preferDescriptors) {
                registry.append(Uri.class, ParcelFileDescriptor.class, new MediaFileLoaderFactory(applicationContext, 0));
                registry.append(Uri.class, InputStream.class, new MediaFileLoaderFactory(applicationContext, 1));
            } else {
                registry.append(Uri.class, InputStream.class, new MediaFileLoaderFactory(applicationContext, 1));
                registry.append(Uri.class, ParcelFileDescriptor.class, new MediaFileLoaderFactory(applicationContext, 0));
            }
        }
        // The t_2 flag is read once and passed to all three ContentLoaderFactory instances, which
        // differ only in their trailing selector argument.
        boolean containsKey = ((Map) valueHolder.value).containsKey(com.bumptech.glide.t_2.class);
        if (preferDescriptors) {
            registry.append(Uri.class, ParcelFileDescriptor.class, new ContentLoaderFactory(contentResolver, containsKey, 1));
            registry.append(Uri.class, AssetFileDescriptor.class, new ContentLoaderFactory(contentResolver, containsKey, 0));
            registry.append(Uri.class, InputStream.class, new ContentLoaderFactory(contentResolver, containsKey, 2));
        } else {
            registry.append(Uri.class, InputStream.class, new ContentLoaderFactory(contentResolver, containsKey, 2));
            registry.append(Uri.class, ParcelFileDescriptor.class, new ContentLoaderFactory(contentResolver, containsKey, 1));
            registry.append(Uri.class, AssetFileDescriptor.class, new ContentLoaderFactory(contentResolver, containsKey, 0));
        }
        registry.append(Uri.class, InputStream.class, new com.bumptech.glide.load.model.UrlUriLoader.StreamFactory());
        registry.append(URL.class, InputStream.class, new UrlStreamFactory((byte) 0, 14));
        registry.append(Uri.class, File.class, new UriLoaderFactory(applicationContext, 0));
        registry.append(UrlModel.class, InputStream.class,
                new androidx.appcompat.app.o0(((Map) valueHolder.value).containsKey(com.bumptech.glide.p_2.class)));
        registry.append(byteArrayType, ByteBuffer.class, new com.bumptech.glide.load.model.ByteArrayLoader.ByteBufferFactory());
        registry.append(byteArrayType, InputStream.class, new com.bumptech.glide.load.model.ByteArrayLoader.StreamFactory());
        registry.append(Uri.class, Uri.class, identity);
        registry.append(Drawable.class, Drawable.class, identity);
        registry.append("legacy_append", Drawable.class, Drawable.class, new PassThroughDecoder(1));
        // Transcoders share instances: bitmapBytesTranscoder serves Bitmap to byte[] directly and
        // also inside DrawableBytesTranscoder, and animationBytesTranscoder likewise serves both
        // AnimatedImage and Drawable.
        registry.register(Bitmap.class, BitmapDrawable.class, new ResourcesAdapter(resources));
        registry.register(Bitmap.class, byteArrayType, bitmapBytesTranscoder);
        registry.register(Drawable.class, byteArrayType, new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, animationBytesTranscoder));
        registry.register(AnimatedImage.class, byteArrayType, animationBytesTranscoder);
        FrameDecoder bufferFrameDecoder = new FrameDecoder(bitmapPool, new BufferInitializer(15));
        // The ByteBuffer frame decoder is registered last among the buffer-to-Bitmap and
        // buffer-to-BitmapDrawable decoders, after bufferDecoder and any fallback.
        registry.append("legacy_append", ByteBuffer.class, Bitmap.class, bufferFrameDecoder);
        registry.append("legacy_append", ByteBuffer.class, BitmapDrawable.class, new DecoderAdapter(resources, bufferFrameDecoder));
        // Any element in list ends the build: the iterator is handed to dramerex.c3_2.f and
        // whatever it returns is thrown, so only an empty list lets the method reach the module
        // step.
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw dramerex.c3_2.f(iterator);
        }
        // The AppModule runs after every default registration, so it receives an already populated
        // registry; a null module is skipped.
        if (appModule != null) {
            appModule.registerComponents(applicationContext, glide, registry);
        }
        return registry;
    }
}
