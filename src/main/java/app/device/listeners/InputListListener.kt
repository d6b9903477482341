/*
 * Receives the external-input list requested by DeviceCommandHandler and republishes it as an
 * INPUT_SOURCE_LIST custom event on ConnectSdkControl.eventListener; a null list is passed on as
 * is, and errors produce no event.
 */
package app.device.listeners

import app.connectsdk.ConnectSdkControl
import model.DeviceEvent
import com.connectsdk.core.ExternalInputInfo
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.command.ServiceCommandError

class InputListListener: ExternalInputControl.ExternalInputListListener
{
    override fun onSuccess(o: List<ExternalInputInfo>?)
    {
        val channels = o
        val event = DeviceEvent(DeviceEvent.EventType.DEVICE_CUSTOM_EVENT, DeviceEvent.PairingCommand.INPUT_SOURCE_LIST, channels)
        ConnectSdkControl.eventListener?.handleEvent(event)
    }

    override fun onError(e: ServiceCommandError?)
    {
    }
}
