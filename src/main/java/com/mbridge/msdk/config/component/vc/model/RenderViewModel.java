/*
 * Holds rendering settings read from a key/value map. The constructor passes the map to a(Map).
 * That method looks up each entry under a key returned by c.c, turns the value into text with
 * String.valueOf, parses it as an int and stores it through the matching setter. One string and
 * six ints are kept. Orientation is the only setting that always gets a value: when it is missing
 * or unusable, it falls back to m0.G's result passed through a(int).
 */
package com.mbridge.msdk.config.component.vc.model;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.mbridge.msdk.config.component.common.util.c;
import com.mbridge.msdk.foundation.tools.m0;
import com.mbridge.msdk.foundation.tools.q0;

import java.util.Map;

public class RenderViewModel {
    private String a;
    /**
     * Set by c(int) and read by c(). The other int fields also pair with a setter and getter of a
     * different letter: c_3 with d, e with b, f with e, g with f and d with g.
     */
    private int b;
    private int c_3;
    private int e;
    private int f;
    private int g;
    private int d;

    public RenderViewModel(Map<String, Object> renderMap) {
        a(renderMap);
    }

    // Maps 1 to user portrait and 2 to user landscape; any other value is returned unchanged.
    private int a(int orientation) {
        if (orientation == 1) {
            return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
        } else if (orientation == 2) {
            return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        }
        return orientation;
    }

    public int b() {
        return e;
    }

    public int c() {
        return b;
    }

    public int d() {
        return c_3;
    }

    public int e() {
        return f;
    }

    public int f() {
        return g;
    }

    public int g() {
        return d;
    }

    /**
     * This can be called again after construction. Entries that are absent or fail to parse leave
     * the previous value in place, but orientation is overwritten on every call. A null map
     * changes nothing.
     */
    public void a(Map<String, Object> renderMap) {
        if (renderMap != null) {
            // This outer catch only sees failures outside the per-entry catches, for example
            // inside c.c or m0.G. Once it fires, the entries after that point are not read.
            try {
                Object pageUrlObj = renderMap.get(c.c("100"));
                if (pageUrlObj != null) {
                    a(String.valueOf(pageUrlObj));
                }

                Object width = renderMap.get(c.c("155"));
                if (width != null) {
                    String widthStr = String.valueOf(width);
                    if (!TextUtils.isEmpty(widthStr)) {
                        // Each numeric entry has its own catch, so one bad value does not stop the
                        // rest. For example, an Integer 320 becomes "320" and parses to 320. A
                        // Double 320.0 becomes "320.0", fails to parse and leaves the width
                        // unchanged.
                        try {
                            c(Integer.parseInt(widthStr));
                        } catch (Throwable th) {
                            q0.b("RenderViewModel", th.getMessage());
                        }
                    }
                }

                Object height = renderMap.get(c.c("154"));
                if (height != null) {
                    String heightStr = String.valueOf(height);
                    if (!TextUtils.isEmpty(heightStr)) {
                        try {
                            d(Integer.parseInt(heightStr));
                        } catch (Throwable th) {
                            q0.b("RenderViewModel", th.getMessage());
                        }
                    }
                }

                Object tabIndex = renderMap.get(c.c("157"));
                if (tabIndex != null) {
                    String tabIndexStr = String.valueOf(tabIndex);
                    if (!TextUtils.isEmpty(tabIndexStr)) {
                        try {
                            g(Integer.parseInt(tabIndexStr));
                        } catch (Throwable th) {
                            q0.b("RenderViewModel", th.getMessage());
                        }
                    }
                }

                Object rotation = renderMap.get(c.c("158"));
                if (rotation != null) {
                    String rotationStr = String.valueOf(rotation);
                    if (!TextUtils.isEmpty(rotationStr)) {
                        try {
                            b(Integer.parseInt(rotationStr));
                        } catch (Throwable th) {
                            q0.b("RenderViewModel", th.getMessage());
                        }
                    }
                }
                Object orientation = renderMap.get(c.c("156"));
                // The fallback is computed before the entry is checked, so m0.G runs on every
                // call. A result of 1 becomes 12 and a result of 2 becomes 11.
                int defaultOrientation = a(m0.G(com.mbridge.msdk.foundation.controller.c.n().d()));
                if (orientation != null) {
                    String orientationStr = String.valueOf(orientation);
                    try {
                        // Here the literal text "null", in any case, is treated like a missing
                        // entry. In the width, height, tab and rotation branches the same text
                        // would fail parsing and leave the field as it was.
                        if (TextUtils.isEmpty(orientationStr) || orientationStr.equalsIgnoreCase("null")) {
                            e(defaultOrientation);
                        } else {
                            e(Integer.parseInt(orientationStr));
                        }
                    } catch (Throwable th) {
                        q0.b("RenderViewModel", th.getMessage());
                        e(defaultOrientation);
                    }
                } else {
                    e(defaultOrientation);
                }

                Object fitMode = renderMap.get(c.c("198"));
                if (fitMode != null) {
                    String fitModeStr = String.valueOf(fitMode);
                    // Unlike orientation, an empty or "null" fit mode is simply skipped, so g
                    // stays 0 after a first construction.
                    if (!TextUtils.isEmpty(fitModeStr) && !fitModeStr.equalsIgnoreCase("null")) {
                        try {
                            f(Integer.parseInt(fitModeStr));
                        } catch (Throwable th) {
                            q0.b("RenderViewModel", th.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                q0.b("RenderViewModel", e.getMessage());
            }
        }
    }

    public void b(int rotation) {
        this.e = rotation;
    }

    public void c(int width) {
        this.b = width;
    }

    public void d(int height) {
        this.c_3 = height;
    }

    public void e(int orientation) {
        this.f = orientation;
    }

    public void f(int fitMode) {
        this.g = fitMode;
    }

    public void g(int tabIndex) {
        this.d = tabIndex;
    }

    public String a() {
        return a;
    }

    public void a(String pageUrl) {
        this.a = pageUrl;
    }
}
