package com.common.impl.amazon

import app.core.ChromecastHelper

/** The three strings joined, as RendererFilter.concat3 does. */
fun ChromecastHelper.concat3(a: String, b: String, c: String): String = a + b + c
