package uistate

/** A failed connection the Connect screen's view model (ConnectViewModel.errorMessage) reports. */
class ConnectError
