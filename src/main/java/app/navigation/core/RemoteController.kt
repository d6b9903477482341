package app.navigation.core

typealias RemoteController = androidx.navigation.NavHostController
