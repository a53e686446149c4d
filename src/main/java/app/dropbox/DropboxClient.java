/*
 * Performs authenticated Dropbox API calls. Each request builds its header list, first refreshes
 * an access token that is close to expiry, then hands a call object to runWithRetry, which runs
 * the call once more after a refresh if the server reports an expired token. The shared
 * DbxCredential holds the access token, refresh token, app key, app secret and expiry.
 * refreshAccessToken posts a refresh_token grant to the OAuth token endpoint and writes the new
 * token and expiry back into that credential. Upload arguments travel as JSON in a header, while
 * postJson sends a JSON body.
 */
package app.dropbox;

import dramerex.g_2;

import androidx.media3.session.m3_2;

import fileinfo.PropertyHolder;

import http.ApiCallResult;
import http.ApiException;
import http.HttpUtil;
import http.RequestOptions;

import jsonio.JsonOutput;
import jsonio.JsonSink;
import jsonio.SortType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import com.fasterxml.jackson.core.JsonGenerator;
import jsongen.JsonWriter;

import extract.ExtractCallback;

import serial.EncodingException;
import serial.JsonFactory;
import serial.Serializer;

import util.HsdpClientState;
import util.IoUtil;

import errors.Exceptions;

import headers.HttpHeader;

import oauth.DbxCredential;
import oauth.DbxError;
import oauth.DbxRequestException;
import oauth.TokenResponse;

import apierror.ApiErrorType;

import com.fasterxml.jackson.core.JsonGenerationException;
import jsonmap.JsonMapper;

import metadata.FileMetadataFilter;

import rpc.PostJsonCall;

public final class DropboxClient {
    /**
     * Shared by all instances; serialize reads its sink factory, generator features, generator
     * options and sort type.
     */
    public static final JsonMapper jsonMapper = new JsonMapper();
    public final PropertyHolder requestConfig;
    public final DbxCredential credential;

    static {
        new Random();
    }

    /**
     * Keeps both references as given. refreshAccessToken later changes the credential in place, so
     * every holder of it sees the new token.
     */
    public DropboxClient(PropertyHolder propertyHolder, DbxCredential dbxCredential) {
        RequestOptions defaultRequestOptions = RequestOptions.DEFAULT;
        this.requestConfig = propertyHolder;
        this.credential = dbxCredential;
    }

    /**
     * Turns obj into a JSON string through the given encoder, writing into an in-memory
     * StringWriter. An IOException is wrapped as unchecked, because writing to a StringWriter
     * target is not expected to fail.
     */
    public static String serialize(EncodingException encodingException, Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonMapper jsonMapper = DropboxClient.jsonMapper;
            jsonMapper.getClass();
            JsonSink jsonSink = jsonMapper.createSink(new JsonOutput(stringWriter, true), false);
            JsonWriter jsonWriter = new JsonWriter(jsonSink, jsonMapper.generatorFeatures, stringWriter, jsonMapper.generatorOptions);
            final SortType sortType = jsonMapper.sortType;
            // The writer takes the mapper's sort type only when it differs from the default.
            if (sortType != JsonMapper.DEFAULT_SORT)
                jsonWriter.sortType = sortType;
            // Sets the highest character written unescaped to 0x7e, which keeps the result
            // printable for use as the Dropbox-API-Arg header value.
            jsonWriter.maxUnescapedChar = 0x7e;
            encodingException.write(obj, jsonWriter);
            // The writer must be flushed before the buffer is read, or buffered output could be
            // missing from the returned string.
            jsonWriter.flush();
        } catch (IOException e) {
            throw Exceptions.wrap("Impossible", e);
        }
        return stringWriter.toString();
    }

    /**
     * Replaces every Authorization header in the list with a single Bearer header built from the
     * current access token. The name match is exact and case-sensitive. When no access token is
     * set, this throws NullPointerException after the old headers have already been removed.
     */
    public final void addAuthHeader(final ArrayList arrayList) {
        final int api_VERSION = HttpUtil.API_VERSION;
        final ArrayList<HttpHeader> toRemove = new ArrayList<HttpHeader>();
        ((ArrayList<HttpHeader>) arrayList).forEach(x -> {
            if ("Authorization".equals(x.name)) {
                toRemove.add(x);
            }
        });
        // Removal happens after the iteration, because removing elements inside forEach would
        // throw ConcurrentModificationException.
        arrayList.removeAll(toRemove);
        final String accessToken = this.credential.accessToken;
        if (accessToken == null) {
            throw new NullPointerException("accessToken");
        }
        arrayList.add(new HttpHeader("Authorization", "Bearer " + accessToken));
    }

    /**
     * Sends an upload-style request. The first encoder serializes o into the Dropbox-API-Arg
     * header, the body is an empty byte array and Content-Type is empty. The second encoder is
     * passed to ExtractCallback along with the headers.
     */
    public final ApiCallResult upload(final String s, final String s2, final Object o, final EncodingException encodingException, final EncodingException encodingException2) {
        final List emptyList = Collections.EMPTY_LIST;
        final FileMetadataFilter fileIncludeFilter = FileMetadataFilter.NONE;
        final ArrayList<HttpHeader> c = new ArrayList<HttpHeader>(emptyList);
        // This refresh runs before the call. runWithRetry still handles a token the server rejects
        // anyway.
        this.refreshIfExpired();
        final int api_VERSION = HttpUtil.API_VERSION;
        c.add(new HttpHeader("Dropbox-API-Arg", serialize(encodingException, o)));
        c.add(new HttpHeader("Content-Type", ""));
        return (ApiCallResult) runWithRetry(new ExtractCallback(this, c, s, s2, new byte[0], encodingException2));
    }

    /**
     * Executes the call once. If it throws an ApiException that has a message, an EXPIRED_TOKEN
     * error and a credential with a refresh token, the token is refreshed and the call runs
     * exactly once more; a second failure propagates. Every other throwable, checked or not, is
     * rethrown unchanged through rethrow.
     */
    public final Object runWithRetry(final ApiCall instance) {
        try {
            try {
                return instance.execute();
            } catch (final ApiException ex) {
                // An exception without a message is rethrown without its error type being
                // inspected.
                if (ex.getMessage() == null) {
                    throw ex;
                }
                if (ApiErrorType.EXPIRED_TOKEN.equals(ex.error) && this.credential.refreshToken != null) {
                    this.refreshAccessToken();
                    return instance.execute();
                }
                throw ex;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Exchanges the refresh token for a new access token at api.dropboxapi.com/oauth2/token, using
     * a form-encoded refresh_token grant. With no refresh token, it fails with a
     * DbxRequestException carrying invalid_request. A missing appKey alongside a refresh token is
     * treated as a broken credential rule.
     */
    public final void refreshAccessToken() {
        try {
            final DbxCredential credential = this.credential;
            final PropertyHolder requestConfig = this.requestConfig;
            final RequestOptions default1 = RequestOptions.DEFAULT;
            if (credential.refreshToken == null) {
                throw new DbxRequestException(new DbxError("invalid_request", "Cannot refresh becasue there is no refresh token"));
            }
            if (credential.appKey == null) {
                throw new IllegalStateException("DbxCredential's constructor should always guarantee appKey is not null if refreshToken is not null.");
            }
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("grant_type", "refresh_token");
            hashMap.put("refresh_token", credential.refreshToken);
            hashMap.put("locale", null);
            final ArrayList<HttpHeader> list = new ArrayList<HttpHeader>();
            final String appSecret = credential.appSecret;
            String s;
            // With no app secret, the client identifies itself by client_id in the form body.
            // Otherwise the key and secret go into a Basic Authorization header built from
            // appKey:appSecret, and client_id is not sent.
            if (appSecret == null) {
                hashMap.put("client_id", credential.appKey);
            } else {
                final String appKey = credential.appKey;
                final int api_VERSION = HttpUtil.API_VERSION;
                if (appKey == null) {
                    throw new NullPointerException("username");
                }
                s = HsdpClientState.encodeBase64("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", HsdpClientState.toBytes(appKey + ":" + appSecret));
                list.add(new HttpHeader("Authorization", g_2.l("Basic ", s)));
            }
            final byte[] bytes = HsdpClientState.toBytes(HttpUtil.encodeBody(null, HttpUtil.formEncode(hashMap)));
            final ArrayList copyHeaders = HttpUtil.copyHeaders(list);
            copyHeaders.add(new HttpHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8"));
            final m3_2 request = HttpUtil.request(requestConfig, "api.dropboxapi.com", "oauth2/token", bytes, copyHeaders);
            final InputStream body = (InputStream) request.c;
            TokenResponse tokenResponse;
            try {
                // Only the value 0xc8 is parsed as a TokenResponse. Any other value is parsed as a
                // DbxError and thrown, after HttpUtil.requireHeader is called for
                // X-Dropbox-Request-Id.
                if (request.b_2 == 0xc8) {
                    tokenResponse = (TokenResponse) HttpUtil.parse(TokenResponse.DESERIALIZER, request);
                } else {
                    HttpUtil.requireHeader(request, "X-Dropbox-Request-Id");
                    throw new DbxRequestException((DbxError) HttpUtil.parse(DbxError.DESERIALIZER, request));
                }
            } finally {
                // The response stream is closed on both the success path and the error path,
                // including when parsing throws.
                IoUtil.closeQuietly(body);
            }
            // Token and expiry are written under the credential's lock, so readers that lock it
            // never see a new token paired with the old expiry.
            synchronized (credential) {
                credential.accessToken = tokenResponse.accessToken;
                // Expiry is in milliseconds and expiresIn is in seconds. For example, issuedAt
                // 1,000,000 with expiresIn 14,400 gives 1,000,000 + 14,400,000 = 15,400,000.
                credential.expiresAt = tokenResponse.issuedAt + 1000L * tokenResponse.expiresIn;
            }
            final DbxCredential c = this.credential;
            new TokenResponse(c.accessToken, (c.expiresAt - System.currentTimeMillis()) / 1000L);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A refresh runs only when both a refresh token and an expiry are known. Example: with
     * expiresAt at now + 200,000, the sum now + 300,000 is larger and a refresh runs; with
     * expiresAt at now + 600,000, nothing happens.
     */
    public final void refreshIfExpired() {
        // refresh when the token expires within the next five minutes
        if (this.credential.refreshToken != null && this.credential.expiresAt != null && System.currentTimeMillis() + 300000L > this.credential.expiresAt) {
            try {
                this.refreshAccessToken();
            } catch (Exception ex) {
                // An invalid_grant rejection is swallowed, so the request goes ahead with the
                // current token. All other failures propagate.
                if (ex instanceof DbxRequestException && "invalid_grant".equals(((DbxRequestException) ex).error.code)) {
                    return;
                }
                throw rethrow(ex);
            }
        }
    }

    /**
     * Serializes o with the first serializer into a JSON byte body, refreshes a token close to
     * expiry, and runs a PostJsonCall with a JSON Content-Type header. The other two serializers
     * are passed to PostJsonCall unchanged.
     */
    public final Object postJson(final String s, final String s2, final Object o, final Serializer instance, final Serializer serializer, final Serializer serializer2) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            final JsonGenerator generator = JsonFactory.DEFAULT.createGenerator(byteArrayOutputStream);
            try {
                instance.write(o, generator);
            } catch (JsonGenerationException e) {
                // Generation errors from the serializer become IllegalStateException rather than
                // API errors.
                throw new IllegalStateException("Impossible JSON generation exception", e);
            }
            generator.flush();
        } catch (IOException e2) {
            throw Exceptions.wrap("Impossible", e2);
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        final ArrayList<HttpHeader> list = new ArrayList<HttpHeader>();
        this.refreshIfExpired();
        final RequestOptions default1 = RequestOptions.DEFAULT;
        if (!"notify.dropboxapi.com".equals(s)) {
            final int api_VERSION = HttpUtil.API_VERSION;
        }
        list.add(new HttpHeader("Content-Type", "application/json; charset=utf-8"));
        // The body bytes are fully built before the call object exists, so the retry in
        // runWithRetry sends the same body again.
        return runWithRetry(new PostJsonCall(this, list, s, s2, byteArray, serializer, serializer2));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // declared RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
