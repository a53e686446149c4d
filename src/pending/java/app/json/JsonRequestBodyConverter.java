/*
 * Turns a value into a request body with a fixed JSON media type. The value is written through the
 * stored a0_2 adapter into an in-memory d_2 buffer, using a UTF-8 writer. The buffered bytes then
 * become the body.
 */
package app.json;

import app.paging.k1_2;

import e30.m0_2;
import e30.z_2;

import fp.a0_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import wa0.k_2;

import app.common.d9_2;

import x30.d_2;

public final class JsonRequestBodyConverter implements k_2 {
  public static final z_2 MEDIA_TYPE = d9_2.a("application/json; charset=UTF-8");

  public final fp.k_2 gson;
  public final a0_2 typeAdapter;

  public JsonRequestBodyConverter(fp.k_2 gson, a0_2 typeAdapter) {
    this.gson = gson;
    this.typeAdapter = typeAdapter;
  }

  @Override public Object b(Object value) throws IOException {
    d_2 buffer = new d_2();
    Writer writer = new OutputStreamWriter(new k1_2(buffer), StandardCharsets.UTF_8);
    np.b jsonWriter = gson.e(writer);
    typeAdapter.c(jsonWriter, value);
    // Closed before the buffer is read, because the body is built from whatever the buffer holds
    // at that moment.
    jsonWriter.close();
    // The body pairs MEDIA_TYPE with what the buffer returns for its current b_2 field.
    return m0_2.create(MEDIA_TYPE, buffer.R1(buffer.b_2));
  }
}
