/*
 * Holds either a value or a CBError; each factory sets the other field to null.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.internal.Model.CBError

class Result2 private constructor(val value: Any?, val error: CBError?) {
    companion object {
        @JvmStatic
        fun failure(error:CBError?) = Result2(null,error)
        fun success(value:Any?) = Result2(value,null)
    }
}
