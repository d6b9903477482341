package pairs

typealias KeyValuePair<A, B> = Pair<A, B>
