/* Stand-in for WhisperLink's network route of a device: its IPv4 address. */
package com.amazon.whisperlink.service;

public class Route {
    public String ipv4;
}
