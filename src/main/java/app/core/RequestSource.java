package app.core;

import dramerex.bn0;
import dramerex.ef1;
import dramerex.hs;
import dramerex.l5;
import dramerex.x22;
import dramerex.y11;

import app.continuation.Continuation2;
import app.coroutine.SuspendCallback;
import app.settings.AdsSettings;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public interface RequestSource {
  /**
   * ultraVerifiedUrlEnabled is the flag that requestWithDefaults sets from mask bit 0x10.
   */
  Object fetchUrl(
      URL url,
      Map headers,
      boolean ultraVerifiedUrlEnabled,
      SuspendCallback callback)
      throws MalformedURLException;

  Object fetchInfo(ef1 urlInfo);

  Object fetchWithRecord(URL urlInfo, bn0 drcRecord, Continuation2 continuation)
      throws MalformedURLException;

  Object fetchString(
      String url,
      Map drcRecord,
      Continuation2 continuation);

  Object fetchPlain(URL networkRequestInfo, Continuation2 continuation);

  Object requestWithListener(y11 info, AdsSettings drc, x22 continuation);

  Object sendEvent(int code, long value, l5 continuation);

  void setReporter(RequestReporter reporter);

  void setClickContext(hs clickContext);

  Object request(
      y11 info,
      AdsSettings drc,
      Map headers,
      boolean ultraVerifiedPingEnabled,
      boolean ultraVerifiedUrlEnabled,
      SuspendCallback callback);

  /** Calls {@link #fetchUrl}; bit 4 of {@code mask} drops the headers and bit 0x10 sets the flag. */
  static Object requestWithDefaults(RequestSource source, URL url, Map headers, SuspendCallback callback, int mask)
      throws MalformedURLException {
    // For example, mask 0x14 drops the headers and passes true, while mask 0 keeps the headers and
    // passes false.
    if ((mask & 4) != 0) {
      headers = null;
    }
    return source.fetchUrl(url, headers, (mask & 0x10) != 0, callback);
  }

  /**
   * Calls {@link #request} without headers; bit 2 of {@code flags} drops the settings, bit 8 clears
   * the first flag and bit 0x10 sets the second.
   */
  static Object requestWithFlags(RequestSource source, y11 info, AdsSettings drc, SuspendCallback callback, int flags) {
    if ((flags & 2) != 0) {
      drc = null;
    }
    // Headers are always null here. For example, flags 0 keeps drc and passes true, false, while
    // flags 0x1A passes a null drc, false, true.
    return source.request(info, drc, null, (flags & 8) == 0, (flags & 0x10) != 0, callback);
  }
}
