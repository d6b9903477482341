/* Stand-in for an InMobi SDK internal (shrunk name): the telemetry info type app/core/LayoutIntentHelper reads from an intent; no ad network runs here. */
package com.inmobi.media;

public class Yb {
}
