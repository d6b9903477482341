package common

typealias LazyValue<T> = Lazy<T>
