package ads.core

/** The ad's paid value under the shortened name the revenue reports use. */
typealias OooO_2 = AdValue
