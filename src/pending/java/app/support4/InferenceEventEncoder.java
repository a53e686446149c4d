/*
 * Writes an InferenceEvent into an encoding context as three fields: logEventKey, eventCount and
 * inferenceDurationStats. Each field descriptor is created once, at class load, with a
 * ProtobufAnnotationImpl carrying tag 1, 2 or 3. encode adds the values in that tag order.
 */
package app.support4;

import dramerex.qg_2;

import encoders.FieldInfo;
import marshal.Marshaller;
import encoding.TypeAdapterContext;

import fieldmeta.AnnotationMaps;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceEventEncoder implements Marshaller {
  /**
   * A single shared instance; the class keeps only static field descriptors.
   */
  public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

  public static final FieldInfo logEventKeyField;
  public static final FieldInfo eventCountField;
  public static final FieldInfo inferenceDurationStatsField;

  static {
    HashMap map = AnnotationMaps.mapOf(ProtobufAnnotation.class, new ProtobufAnnotationImpl(1));
    logEventKeyField = new FieldInfo("logEventKey", qg_2.j(map));
    HashMap map1 = AnnotationMaps.mapOf(ProtobufAnnotation.class, new ProtobufAnnotationImpl(2));
    eventCountField = new FieldInfo("eventCount", qg_2.j(map1));
    HashMap map2 = AnnotationMaps.mapOf(ProtobufAnnotation.class, new ProtobufAnnotationImpl(3));
    inferenceDurationStatsField = new FieldInfo("inferenceDurationStats", qg_2.j(map2));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Either cast throws ClassCastException if the caller passes another type.
    InferenceEvent inferenceEvent = (InferenceEvent) obj;
    TypeAdapterContext objectEncoderContext = (TypeAdapterContext) obj2;
    objectEncoderContext.add(logEventKeyField, inferenceEvent.logEventKey);
    objectEncoderContext.add(eventCountField, inferenceEvent.eventCount);
    objectEncoderContext.add(
        inferenceDurationStatsField, inferenceEvent.inferenceDurationStats);
  }
}
