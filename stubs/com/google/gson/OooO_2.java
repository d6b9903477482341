/* Stand-in for a Gson JSON element under its shrunk name; the ad copies here only name it. */
package com.google.gson;

public class OooO_2 {
}
