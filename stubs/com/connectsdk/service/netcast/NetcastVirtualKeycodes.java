/* Stand-in for Connect SDK's (not served) LG Netcast virtual key codes (UDAP key codes), named by app/core/CompositeCallback2 and app/connectsdk/RemoteKeyMap. */
package com.connectsdk.service.netcast;

public enum NetcastVirtualKeycodes {
    POWER(1), NUMBER_0(2), NUMBER_1(3), NUMBER_2(4), NUMBER_3(5), NUMBER_4(6), NUMBER_5(7), NUMBER_6(8),
    NUMBER_7(9), NUMBER_8(10), NUMBER_9(11), KEY_UP(12), KEY_DOWN(13), KEY_LEFT(14), KEY_RIGHT(15), OK(20),
    HOME(21), MENU(22), BACK(23), VOLUME_UP(24), VOLUME_DOWN(25), MUTE(26), CHANNEL_UP(27), CHANNEL_DOWN(28),
    BLUE(29), GREEN(30), RED(31), YELLOW(32), PLAY(33), PAUSE(34), CURRENT_PROGRAM_INFO(45), EXTERNAL_INPUT(47), PROGRAM_LIST(50),
    PREVIOUS_CHANNEL(403), EXIT(412), MY_APPS(417);

    private final int code;

    NetcastVirtualKeycodes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
