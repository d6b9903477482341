package ooOOooOo

/** kotlin.Unit under the name its callers use. */
typealias OooOoo0_2 = Unit
