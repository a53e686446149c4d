package service;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Creates a bundle for a request.
 */
public interface RequestBundleFactory {

  /**
   * Implementations build the request's Bundle, with a Context available for that.
   */
  Bundle createBundle(Context context, Request request);
}
