/* Stand-in for WhisperLink's device description: its network routes by name ("inet"). */
package com.amazon.whisperlink.service;

import java.util.HashMap;
import java.util.Map;

public class Device {
    public Map<String, Route> routes = new HashMap<>();
}
