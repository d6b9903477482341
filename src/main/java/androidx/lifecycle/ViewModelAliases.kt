package androidx.lifecycle

typealias OoooOO0_2 = ViewModel
