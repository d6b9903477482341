package com.common.impl.connect_sdk

import com.google.gson.reflect.TypeToken

/** The type of the stored pairing-token cache: device UUID to token. */
class PairControlJsonType : TypeToken<LinkedHashMap<String, String>>()
