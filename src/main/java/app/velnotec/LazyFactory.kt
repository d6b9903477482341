package app.velnotec

// DeviceReconnector's settings come from SwitchSupplier's case 1 (the "connect_history" store).
typealias LazyFactory = app.ads2.SwitchSupplier
