/*
 * Builds eight lookup tables the first time the object is used. Each table is keyed by an Android
 * KeyEvent key code and holds the string one kind of remote target expects for that key: a bare or
 * prefixed key name, a code from NetcastVirtualKeycodes in text form, or a full JSON key-press
 * message. The init block fills every table, and callers then read them through getKeyMap and
 * getKeyName, which pick a table from the ordinal of a DeviceType constant. Java code can also
 * reach each table directly as a static field. A key a table does not list has no entry, not a
 * default, so nothing is filled in for unmapped keys.
 */
package app.connectsdk

import android.util.SparseArray
import android.view.KeyEvent
import app.core.CompositeCallback2
import app.remote.DeviceType
import com.connectsdk.service.netcast.NetcastVirtualKeycodes

/**
 * Maps Android key codes to service-specific remote names/codes.
 */
object RemoteKeyMap {

    /**
     * Selected by ordinal 1. Holds KEY_-prefixed names covering navigation, volume, channel,
     * colour and digit keys.
     */
    @JvmField
    val netcastKeyNames = SparseArray<String>()

    /**
     * Selected by ordinal 2. Shares the mixed-case names of webosKeyNames for navigation and media
     * keys but has no power, info or volume entries, and adds MENU and a lowercase search.
     */
    @JvmField
    val browserKeyNames = SparseArray<String>()

    /**
     * Selected by ordinal 3. Holds upper-case bare names, with digits stored as the single
     * characters "0" to "9".
     */
    @JvmField
    val simpleKeyNames = SparseArray<String>()

    /**
     * Selected by ordinal 0. Holds mixed-case names such as "Select" for ENTER, plus media
     * transport and volume keys.
     */
    @JvmField
    val webosKeyNames = SparseArray<String>()

    /**
     * Selected by ordinal 7. Mostly repeats the names in netcastKeyNames, but some keys differ,
     * and it has INFO, GUIDE and SYM entries that the netcast table lacks.
     */
    @JvmField
    val extendedKeyNames = SparseArray<String>()

    /**
     * Selected by ordinal 8. Values come from NetcastVirtualKeycodes constants, mostly added
     * through CompositeCallback2.appendKeycode, with three entries written directly.
     */
    @JvmField
    val netcastKeycodes = SparseArray<String>()

    /**
     * Selected by ordinal 9. Each value is a complete JSON string with one KEYLIST element, so a
     * caller gets the whole message for a key rather than a code to wrap.
     */
    @JvmField
    val keyPressJsons = SparseArray<String>()

    /**
     * Selected by ordinal 14. Uses KEY_-prefixed names that differ from the netcast tables for
     * several keys, for example ENTER is KEY_OK.
     */
    @JvmField
    val legacyKeyNames = SparseArray<String>()

    // ---------------------------------------------------------------------------
    //  Lookup by device type, selected by the constant's position in its enum
    // ---------------------------------------------------------------------------

    @JvmStatic
    fun getKeyMap(deviceType: DeviceType): SparseArray<String> {
        // Chooses by ordinal, so reordering or inserting DeviceType constants silently moves every
        // mapping. Ordinals 4 to 6, 10 to 13 and anything above 14 reach the else branch. Known
        // branches return the object's live table, so a caller that edits it changes lookups for
        // everyone. The else branch builds a new empty array on each call, so edits to it are
        // lost. Example: a constant at ordinal 8 gets netcastKeycodes.
        return when (deviceType.ordinal) {
            0 -> webosKeyNames
            1 -> netcastKeyNames
            2 -> browserKeyNames
            3 -> simpleKeyNames
            7 -> extendedKeyNames
            8 -> netcastKeycodes
            9 -> keyPressJsons
            14 -> legacyKeyNames
            else -> SparseArray()
        }
    }

    // Returns null when the selected map has no entry for the key code
    @JvmStatic
    fun getKeyName(keyCode: Int, deviceType: DeviceType): String? {
        // Must use the same ordinal-to-table pairs as getKeyMap, and only this code keeps the two
        // in step. An ordinal outside the table list returns an empty string, so callers can get
        // either null or "" for a key that cannot be sent. Example: KEYCODE_ENTER gives "Select"
        // at ordinal 0, "KEY_OK" at ordinal 14 and "" at ordinal 5.
        return when (deviceType.ordinal) {
            0 -> webosKeyNames.get(keyCode)
            1 -> netcastKeyNames.get(keyCode)
            2 -> browserKeyNames.get(keyCode)
            3 -> simpleKeyNames.get(keyCode)
            7 -> extendedKeyNames.get(keyCode)
            8 -> netcastKeycodes.get(keyCode)
            9 -> keyPressJsons.get(keyCode)
            14 -> legacyKeyNames.get(keyCode)
            else -> ""
        }
    }

    /**
     * Runs once, on first access to RemoteKeyMap, and must stay below the property declarations.
     * Kotlin runs initializers in text order, so the arrays would still be null if this block came
     * first. SparseArray.append falls back to a normal put when a key is not greater than the last
     * key stored. The unsorted key order here therefore gives the same tables, and a key appended
     * twice keeps only the later value.
     */
    init {
        // Simple key names
        simpleKeyNames.append(KeyEvent.KEYCODE_POWER, "POWER")
        simpleKeyNames.append(KeyEvent.KEYCODE_DPAD_UP, "UP")
        simpleKeyNames.append(KeyEvent.KEYCODE_DPAD_DOWN, "DOWN")
        simpleKeyNames.append(KeyEvent.KEYCODE_DPAD_LEFT, "LEFT")
        simpleKeyNames.append(KeyEvent.KEYCODE_DPAD_RIGHT, "RIGHT")
        simpleKeyNames.append(KeyEvent.KEYCODE_ENTER, "ENTER")
        simpleKeyNames.append(KeyEvent.KEYCODE_HOME, "HOME")
        simpleKeyNames.append(KeyEvent.KEYCODE_BACK, "BACK")
        // MUTE is the only volume key in this table; volume up, volume down and channel keys have
        // no entry, so getKeyName returns null for them at ordinal 3.
        simpleKeyNames.append(KeyEvent.KEYCODE_VOLUME_MUTE, "MUTE")
        simpleKeyNames.append(KeyEvent.KEYCODE_ESCAPE, "EXIT")
        simpleKeyNames.append(KeyEvent.KEYCODE_INFO, "INFO")
        simpleKeyNames.append(KeyEvent.KEYCODE_MENU, "MENU")
        simpleKeyNames.append(KeyEvent.KEYCODE_GUIDE, "GUIDE")
        simpleKeyNames.append(KeyEvent.KEYCODE_SEARCH, "SEARCH")
        simpleKeyNames.append(KeyEvent.KEYCODE_PROG_RED, "RED")
        simpleKeyNames.append(KeyEvent.KEYCODE_PROG_GREEN, "GREEN")
        simpleKeyNames.append(KeyEvent.KEYCODE_PROG_YELLOW, "YELLOW")
        simpleKeyNames.append(KeyEvent.KEYCODE_PROG_BLUE, "BLUE")
        simpleKeyNames.append(KeyEvent.KEYCODE_1, "1")
        simpleKeyNames.append(KeyEvent.KEYCODE_2, "2")
        simpleKeyNames.append(KeyEvent.KEYCODE_3, "3")
        simpleKeyNames.append(KeyEvent.KEYCODE_4, "4")
        simpleKeyNames.append(KeyEvent.KEYCODE_5, "5")
        simpleKeyNames.append(KeyEvent.KEYCODE_6, "6")
        simpleKeyNames.append(KeyEvent.KEYCODE_7, "7")
        simpleKeyNames.append(KeyEvent.KEYCODE_8, "8")
        simpleKeyNames.append(KeyEvent.KEYCODE_9, "9")
        simpleKeyNames.append(KeyEvent.KEYCODE_0, "0")
        simpleKeyNames.append(KeyEvent.KEYCODE_TV_CONTENTS_MENU, "LIST")

        // Netcast key names
        netcastKeyNames.append(KeyEvent.KEYCODE_HOME, "KEY_HOME")
        netcastKeyNames.append(KeyEvent.KEYCODE_BACK, "KEY_RETURN")
        netcastKeyNames.append(KeyEvent.KEYCODE_ESCAPE, "KEY_EXIT")
        netcastKeyNames.append(KeyEvent.KEYCODE_VOLUME_MUTE, "KEY_MUTE")
        netcastKeyNames.append(KeyEvent.KEYCODE_VOLUME_UP, "KEY_VOLUP")
        netcastKeyNames.append(KeyEvent.KEYCODE_VOLUME_DOWN, "KEY_VOLDOWN")
        netcastKeyNames.append(KeyEvent.KEYCODE_CHANNEL_UP, "KEY_CHUP")
        netcastKeyNames.append(KeyEvent.KEYCODE_CHANNEL_DOWN, "KEY_CHDOWN")
        netcastKeyNames.append(KeyEvent.KEYCODE_LAST_CHANNEL, "KEY_PRECH")
        netcastKeyNames.append(KeyEvent.KEYCODE_TV_INPUT, "KEY_SOURCE")
        netcastKeyNames.append(KeyEvent.KEYCODE_TV_CONTENTS_MENU, "KEY_CH_LIST")
        netcastKeyNames.append(KeyEvent.KEYCODE_MENU, "KEY_MENU")
        // HELP and MEDIA_PLAY_PAUSE are stored with empty values, so these keys are present in the
        // table. getKeyName returns "" for them rather than null, and they count toward size().
        netcastKeyNames.append(KeyEvent.KEYCODE_HELP, "")
        netcastKeyNames.append(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "")
        netcastKeyNames.append(KeyEvent.KEYCODE_POWER, "KEY_POWER")
        netcastKeyNames.append(KeyEvent.KEYCODE_SEARCH, "KEY_SEARCH")
        netcastKeyNames.append(KeyEvent.KEYCODE_PROG_RED, "KEY_RED")
        netcastKeyNames.append(KeyEvent.KEYCODE_PROG_GREEN, "KEY_GREEN")
        netcastKeyNames.append(KeyEvent.KEYCODE_PROG_YELLOW, "KEY_YELLOW")
        netcastKeyNames.append(KeyEvent.KEYCODE_PROG_BLUE, "KEY_BLUE")
        netcastKeyNames.append(KeyEvent.KEYCODE_DPAD_UP, "KEY_UP")
        netcastKeyNames.append(KeyEvent.KEYCODE_DPAD_DOWN, "KEY_DOWN")
        netcastKeyNames.append(KeyEvent.KEYCODE_DPAD_LEFT, "KEY_LEFT")
        netcastKeyNames.append(KeyEvent.KEYCODE_DPAD_RIGHT, "KEY_RIGHT")
        netcastKeyNames.append(KeyEvent.KEYCODE_ENTER, "KEY_ENTER")
        netcastKeyNames.append(KeyEvent.KEYCODE_0, "KEY_0")
        netcastKeyNames.append(KeyEvent.KEYCODE_1, "KEY_1")
        netcastKeyNames.append(KeyEvent.KEYCODE_2, "KEY_2")
        netcastKeyNames.append(KeyEvent.KEYCODE_3, "KEY_3")
        netcastKeyNames.append(KeyEvent.KEYCODE_4, "KEY_4")
        netcastKeyNames.append(KeyEvent.KEYCODE_5, "KEY_5")
        netcastKeyNames.append(KeyEvent.KEYCODE_6, "KEY_6")
        netcastKeyNames.append(KeyEvent.KEYCODE_7, "KEY_7")
        netcastKeyNames.append(KeyEvent.KEYCODE_8, "KEY_8")
        netcastKeyNames.append(KeyEvent.KEYCODE_9, "KEY_9")

        // WebOS key names
        webosKeyNames.append(KeyEvent.KEYCODE_POWER, "POWER")
        webosKeyNames.append(KeyEvent.KEYCODE_INFO, "Info")
        webosKeyNames.append(KeyEvent.KEYCODE_BACK, "Back")
        webosKeyNames.append(KeyEvent.KEYCODE_HOME, "Home")
        webosKeyNames.append(KeyEvent.KEYCODE_DPAD_UP, "Up")
        webosKeyNames.append(KeyEvent.KEYCODE_DPAD_LEFT, "Left")
        webosKeyNames.append(KeyEvent.KEYCODE_DPAD_RIGHT, "Right")
        webosKeyNames.append(KeyEvent.KEYCODE_DPAD_DOWN, "Down")
        webosKeyNames.append(KeyEvent.KEYCODE_ENTER, "Select")
        webosKeyNames.append(KeyEvent.KEYCODE_MEDIA_REWIND, "Rev")
        webosKeyNames.append(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "Play")
        webosKeyNames.append(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, "Fwd")
        webosKeyNames.append(KeyEvent.KEYCODE_VOLUME_MUTE, "VolumeMute")
        webosKeyNames.append(KeyEvent.KEYCODE_VOLUME_DOWN, "VolumeDown")
        webosKeyNames.append(KeyEvent.KEYCODE_VOLUME_UP, "VolumeUp")
        webosKeyNames.append(KeyEvent.KEYCODE_F5, "InstantReplay")
        // Backspace is taken from KEYCODE_FORWARD_DEL, not KEYCODE_DEL, so the ordinary delete key
        // has no entry at ordinal 0.
        webosKeyNames.append(KeyEvent.KEYCODE_FORWARD_DEL, "Backspace")

        // Browser key names
        browserKeyNames.append(KeyEvent.KEYCODE_BACK, "Back")
        browserKeyNames.append(KeyEvent.KEYCODE_HOME, "Home")
        browserKeyNames.append(KeyEvent.KEYCODE_DPAD_UP, "Up")
        browserKeyNames.append(KeyEvent.KEYCODE_DPAD_LEFT, "Left")
        browserKeyNames.append(KeyEvent.KEYCODE_DPAD_RIGHT, "Right")
        browserKeyNames.append(KeyEvent.KEYCODE_DPAD_DOWN, "Down")
        browserKeyNames.append(KeyEvent.KEYCODE_ENTER, "Select")
        browserKeyNames.append(KeyEvent.KEYCODE_MEDIA_REWIND, "Rev")
        browserKeyNames.append(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "Play")
        browserKeyNames.append(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, "Fwd")
        browserKeyNames.append(KeyEvent.KEYCODE_MENU, "MENU")
        // search is lowercase here, unlike MENU on the line above and SEARCH in simpleKeyNames.
        browserKeyNames.append(KeyEvent.KEYCODE_SEARCH, "search")

        // Extended key names
        extendedKeyNames.append(KeyEvent.KEYCODE_HOME, "KEY_CONTENTS")
        extendedKeyNames.append(KeyEvent.KEYCODE_BACK, "KEY_RETURN")
        extendedKeyNames.append(KeyEvent.KEYCODE_ESCAPE, "KEY_EXIT")
        extendedKeyNames.append(KeyEvent.KEYCODE_VOLUME_MUTE, "KEY_MUTE")
        extendedKeyNames.append(KeyEvent.KEYCODE_VOLUME_UP, "KEY_VOLUP")
        extendedKeyNames.append(KeyEvent.KEYCODE_VOLUME_DOWN, "KEY_VOLDOWN")
        extendedKeyNames.append(KeyEvent.KEYCODE_CHANNEL_UP, "KEY_CHUP")
        extendedKeyNames.append(KeyEvent.KEYCODE_CHANNEL_DOWN, "KEY_CHDOWN")
        extendedKeyNames.append(KeyEvent.KEYCODE_LAST_CHANNEL, "KEY_PRECH")
        extendedKeyNames.append(KeyEvent.KEYCODE_TV_INPUT, "KEY_SOURCE")
        extendedKeyNames.append(KeyEvent.KEYCODE_TV_CONTENTS_MENU, "KEY_CH_LIST")
        extendedKeyNames.append(KeyEvent.KEYCODE_MENU, "KEY_MENU")
        // HELP, POWER and SEARCH get names unlike the netcast table's values for the same keys, so
        // copying entries between the two tables needs care.
        extendedKeyNames.append(KeyEvent.KEYCODE_HELP, "KEY_TOPMENU")
        extendedKeyNames.append(KeyEvent.KEYCODE_POWER, "KEY_POWEROFF")
        extendedKeyNames.append(KeyEvent.KEYCODE_SEARCH, "KEY_DTV_SIGNAL")
        extendedKeyNames.append(KeyEvent.KEYCODE_PROG_RED, "KEY_RED")
        extendedKeyNames.append(KeyEvent.KEYCODE_PROG_GREEN, "KEY_GREEN")
        extendedKeyNames.append(KeyEvent.KEYCODE_PROG_YELLOW, "KEY_YELLOW")
        extendedKeyNames.append(KeyEvent.KEYCODE_PROG_BLUE, "KEY_BLUE")
        extendedKeyNames.append(KeyEvent.KEYCODE_INFO, "KEY_INFO")
        extendedKeyNames.append(KeyEvent.KEYCODE_GUIDE, "KEY_GUIDE")
        extendedKeyNames.append(KeyEvent.KEYCODE_SYM, "KEY_TOOLS")
        extendedKeyNames.append(KeyEvent.KEYCODE_DPAD_UP, "KEY_UP")
        extendedKeyNames.append(KeyEvent.KEYCODE_DPAD_DOWN, "KEY_DOWN")
        extendedKeyNames.append(KeyEvent.KEYCODE_DPAD_LEFT, "KEY_LEFT")
        extendedKeyNames.append(KeyEvent.KEYCODE_DPAD_RIGHT, "KEY_RIGHT")
        extendedKeyNames.append(KeyEvent.KEYCODE_ENTER, "KEY_ENTER")
        extendedKeyNames.append(KeyEvent.KEYCODE_0, "KEY_0")
        extendedKeyNames.append(KeyEvent.KEYCODE_1, "KEY_1")
        extendedKeyNames.append(KeyEvent.KEYCODE_2, "KEY_2")
        extendedKeyNames.append(KeyEvent.KEYCODE_3, "KEY_3")
        extendedKeyNames.append(KeyEvent.KEYCODE_4, "KEY_4")
        extendedKeyNames.append(KeyEvent.KEYCODE_5, "KEY_5")
        extendedKeyNames.append(KeyEvent.KEYCODE_6, "KEY_6")
        extendedKeyNames.append(KeyEvent.KEYCODE_7, "KEY_7")
        extendedKeyNames.append(KeyEvent.KEYCODE_8, "KEY_8")
        extendedKeyNames.append(KeyEvent.KEYCODE_9, "KEY_9")

        // Netcast virtual key codes
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.POWER, netcastKeycodes, KeyEvent.KEYCODE_POWER)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.KEY_UP, netcastKeycodes, KeyEvent.KEYCODE_DPAD_UP)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.KEY_DOWN, netcastKeycodes, KeyEvent.KEYCODE_DPAD_DOWN)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.KEY_LEFT, netcastKeycodes, KeyEvent.KEYCODE_DPAD_LEFT)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.KEY_RIGHT, netcastKeycodes, KeyEvent.KEYCODE_DPAD_RIGHT)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.OK, netcastKeycodes, KeyEvent.KEYCODE_ENTER)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.VOLUME_UP, netcastKeycodes, KeyEvent.KEYCODE_VOLUME_UP)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.VOLUME_DOWN, netcastKeycodes, KeyEvent.KEYCODE_VOLUME_DOWN)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.MUTE, netcastKeycodes, KeyEvent.KEYCODE_VOLUME_MUTE)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.CHANNEL_UP, netcastKeycodes, KeyEvent.KEYCODE_CHANNEL_UP)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.CHANNEL_DOWN, netcastKeycodes, KeyEvent.KEYCODE_CHANNEL_DOWN)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.NUMBER_1, netcastKeycodes, KeyEvent.KEYCODE_1)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.NUMBER_2, netcastKeycodes, KeyEvent.KEYCODE_2)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.NUMBER_3, netcastKeycodes, KeyEvent.KEYCODE_3)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.NUMBER_4, netcastKeycodes, KeyEvent.KEYCODE_4)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.NUMBER_5, netcastKeycodes, KeyEvent.KEYCODE_5)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.NUMBER_6, netcastKeycodes, KeyEvent.KEYCODE_6)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.NUMBER_7, netcastKeycodes, KeyEvent.KEYCODE_7)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.NUMBER_8, netcastKeycodes, KeyEvent.KEYCODE_8)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.NUMBER_9, netcastKeycodes, KeyEvent.KEYCODE_9)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.NUMBER_0, netcastKeycodes, KeyEvent.KEYCODE_0)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.PROGRAM_LIST, netcastKeycodes, KeyEvent.KEYCODE_TV_CONTENTS_MENU)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.PREVIOUS_CHANNEL, netcastKeycodes, KeyEvent.KEYCODE_LAST_CHANNEL)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.HOME, netcastKeycodes, KeyEvent.KEYCODE_HOME)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.BACK, netcastKeycodes, KeyEvent.KEYCODE_BACK)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.EXIT, netcastKeycodes, KeyEvent.KEYCODE_ESCAPE)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.MENU, netcastKeycodes, KeyEvent.KEYCODE_MENU)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.CURRENT_PROGRAM_INFO, netcastKeycodes, KeyEvent.KEYCODE_INFO)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.MY_APPS, netcastKeycodes, KeyEvent.KEYCODE_SEARCH)
        // Written directly instead of through the helper; the code property of EXTERNAL_INPUT is
        // turned into decimal text with toString.
        netcastKeycodes.append(KeyEvent.KEYCODE_TV_INPUT, NetcastVirtualKeycodes.EXTERNAL_INPUT.code.toString())
        // These two values are plain names rather than numbers, so readers of netcastKeycodes
        // cannot assume every value parses as an integer.
        netcastKeycodes.append(KeyEvent.KEYCODE_HELP, "BOOST_USER_E_MANUAL")
        netcastKeycodes.append(KeyEvent.KEYCODE_GUIDE, "BOOST_GUIDE")
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.RED, netcastKeycodes, KeyEvent.KEYCODE_PROG_RED)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.GREEN, netcastKeycodes, KeyEvent.KEYCODE_PROG_GREEN)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.YELLOW, netcastKeycodes, KeyEvent.KEYCODE_PROG_YELLOW)
        CompositeCallback2.appendKeycode(NetcastVirtualKeycodes.BLUE, netcastKeycodes, KeyEvent.KEYCODE_PROG_BLUE)

        // JSON key presses
        // Format: {"KEYLIST":[{"CODE":<n>,"ACTION":"KEYPRESS","CODESET":<m>}]}
        keyPressJsons.append(KeyEvent.KEYCODE_HOME, "{\"KEYLIST\":[{\"CODE\":15,\"ACTION\":\"KEYPRESS\",\"CODESET\":4}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_BACK, "{\"KEYLIST\":[{\"CODE\":0,\"ACTION\":\"KEYPRESS\",\"CODESET\":4}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_ESCAPE, "{\"KEYLIST\":[{\"CODE\":3,\"ACTION\":\"KEYPRESS\",\"CODESET\":4}]}")
        // This table keys the delete entry on KEYCODE_DEL, while webosKeyNames uses
        // KEYCODE_FORWARD_DEL for its Backspace name.
        keyPressJsons.append(KeyEvent.KEYCODE_DEL, "{\"KEYLIST\":[{\"CODE\":8,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_VOLUME_MUTE, "{\"KEYLIST\":[{\"CODE\":4,\"ACTION\":\"KEYPRESS\",\"CODESET\":5}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_VOLUME_UP, "{\"KEYLIST\":[{\"CODE\":1,\"ACTION\":\"KEYPRESS\",\"CODESET\":5}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_VOLUME_DOWN, "{\"KEYLIST\":[{\"CODE\":0,\"ACTION\":\"KEYPRESS\",\"CODESET\":5}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_CHANNEL_UP, "{\"KEYLIST\":[{\"CODE\":1,\"ACTION\":\"KEYPRESS\",\"CODESET\":8}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_CHANNEL_DOWN, "{\"KEYLIST\":[{\"CODE\":0,\"ACTION\":\"KEYPRESS\",\"CODESET\":8}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_LAST_CHANNEL, "{\"KEYLIST\":[{\"CODE\":2,\"ACTION\":\"KEYPRESS\",\"CODESET\":8}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_MINUS, "{\"KEYLIST\":[{\"CODE\":45,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_MENU, "{\"KEYLIST\":[{\"CODE\":8,\"ACTION\":\"KEYPRESS\",\"CODESET\":4}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_TV_ZOOM_MODE, "{\"KEYLIST\":[{\"CODE\":2,\"ACTION\":\"KEYPRESS\",\"CODESET\":6}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_POWER, "{\"KEYLIST\":[{\"CODE\":2,\"ACTION\":\"KEYPRESS\",\"CODESET\":11}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_CAPTIONS, "{\"KEYLIST\":[{\"CODE\":1,\"ACTION\":\"KEYPRESS\",\"CODESET\":13}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_INFO, "{\"KEYLIST\":[{\"CODE\":6,\"ACTION\":\"KEYPRESS\",\"CODESET\":4}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_WINDOW, "{\"KEYLIST\":[{\"CODE\":0,\"ACTION\":\"KEYPRESS\",\"CODESET\":6}]}")
        // The four arrows and ENTER all use CODESET 3 and differ only in CODE: 8, 0, 1, 7 and 2.
        keyPressJsons.append(KeyEvent.KEYCODE_DPAD_UP, "{\"KEYLIST\":[{\"CODE\":8,\"ACTION\":\"KEYPRESS\",\"CODESET\":3}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_DPAD_DOWN, "{\"KEYLIST\":[{\"CODE\":0,\"ACTION\":\"KEYPRESS\",\"CODESET\":3}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_DPAD_LEFT, "{\"KEYLIST\":[{\"CODE\":1,\"ACTION\":\"KEYPRESS\",\"CODESET\":3}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_DPAD_RIGHT, "{\"KEYLIST\":[{\"CODE\":7,\"ACTION\":\"KEYPRESS\",\"CODESET\":3}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_ENTER, "{\"KEYLIST\":[{\"CODE\":2,\"ACTION\":\"KEYPRESS\",\"CODESET\":3}]}")
        // Numbers 0-9 (KEYCODE 0-9 map to CODE 48-57 in CODESET 0)
        keyPressJsons.append(KeyEvent.KEYCODE_0, "{\"KEYLIST\":[{\"CODE\":48,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_1, "{\"KEYLIST\":[{\"CODE\":49,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_2, "{\"KEYLIST\":[{\"CODE\":50,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_3, "{\"KEYLIST\":[{\"CODE\":51,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_4, "{\"KEYLIST\":[{\"CODE\":52,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_5, "{\"KEYLIST\":[{\"CODE\":53,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_6, "{\"KEYLIST\":[{\"CODE\":54,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_7, "{\"KEYLIST\":[{\"CODE\":55,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        keyPressJsons.append(KeyEvent.KEYCODE_8, "{\"KEYLIST\":[{\"CODE\":56,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")
        // Example: getKeyName(KeyEvent.KEYCODE_9, a constant with ordinal 9) returns the message
        // whose CODE is 57 and CODESET is 0.
        keyPressJsons.append(KeyEvent.KEYCODE_9, "{\"KEYLIST\":[{\"CODE\":57,\"ACTION\":\"KEYPRESS\",\"CODESET\":0}]}")

        // Legacy key names
        legacyKeyNames.append(KeyEvent.KEYCODE_POWER, "KEY_POWER")
        legacyKeyNames.append(KeyEvent.KEYCODE_DPAD_UP, "KEY_UP")
        legacyKeyNames.append(KeyEvent.KEYCODE_DPAD_DOWN, "KEY_DOWN")
        legacyKeyNames.append(KeyEvent.KEYCODE_DPAD_LEFT, "KEY_LEFT")
        legacyKeyNames.append(KeyEvent.KEYCODE_DPAD_RIGHT, "KEY_RIGHT")
        legacyKeyNames.append(KeyEvent.KEYCODE_ENTER, "KEY_OK")
        legacyKeyNames.append(KeyEvent.KEYCODE_MENU, "KEY_MENU")
        // BACK becomes KEY_RETURNS while MEDIA_REWIND takes KEY_BACK, so the Android BACK key does
        // not map to the name KEY_BACK in this table.
        legacyKeyNames.append(KeyEvent.KEYCODE_BACK, "KEY_RETURNS")
        legacyKeyNames.append(KeyEvent.KEYCODE_ESCAPE, "KEY_EXIT")
        legacyKeyNames.append(KeyEvent.KEYCODE_VOLUME_UP, "KEY_VOLUMEUP")
        legacyKeyNames.append(KeyEvent.KEYCODE_VOLUME_DOWN, "KEY_VOLUMEDOWN")
        legacyKeyNames.append(KeyEvent.KEYCODE_CHANNEL_UP, "KEY_CHANNELUP")
        legacyKeyNames.append(KeyEvent.KEYCODE_CHANNEL_DOWN, "KEY_CHANNELDOWN")
        legacyKeyNames.append(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, "KEY_FORWARDS")
        legacyKeyNames.append(KeyEvent.KEYCODE_MEDIA_REWIND, "KEY_BACK")
        legacyKeyNames.append(KeyEvent.KEYCODE_MEDIA_STOP, "KEY_STOP")
        legacyKeyNames.append(KeyEvent.KEYCODE_MEDIA_PLAY, "KEY_PLAY")
        legacyKeyNames.append(KeyEvent.KEYCODE_MEDIA_PAUSE, "KEY_PAUSE")
        legacyKeyNames.append(KeyEvent.KEYCODE_VOLUME_MUTE, "KEY_MUTE")
        legacyKeyNames.append(KeyEvent.KEYCODE_HOME, "KEY_HOME")
        // KEYCODE_CAPTIONS has an entry only here and in keyPressJsons; the other tables return
        // null for it.
        legacyKeyNames.append(KeyEvent.KEYCODE_CAPTIONS, "KEY_SUBTITLE")
        legacyKeyNames.append(KeyEvent.KEYCODE_0, "KEY_0")
        legacyKeyNames.append(KeyEvent.KEYCODE_1, "KEY_1")
        legacyKeyNames.append(KeyEvent.KEYCODE_2, "KEY_2")
        legacyKeyNames.append(KeyEvent.KEYCODE_3, "KEY_3")
        legacyKeyNames.append(KeyEvent.KEYCODE_4, "KEY_4")
        legacyKeyNames.append(KeyEvent.KEYCODE_5, "KEY_5")
        legacyKeyNames.append(KeyEvent.KEYCODE_6, "KEY_6")
        legacyKeyNames.append(KeyEvent.KEYCODE_7, "KEY_7")
        legacyKeyNames.append(KeyEvent.KEYCODE_8, "KEY_8")
        legacyKeyNames.append(KeyEvent.KEYCODE_9, "KEY_9")
        legacyKeyNames.append(KeyEvent.KEYCODE_PROG_RED, "KEY_RED")
        legacyKeyNames.append(KeyEvent.KEYCODE_PROG_GREEN, "KEY_GREEN")
        legacyKeyNames.append(KeyEvent.KEYCODE_PROG_YELLOW, "KEY_YELLOW")
        legacyKeyNames.append(KeyEvent.KEYCODE_PROG_BLUE, "KEY_BLUE")
        // LAST_CHANNEL maps to KEY_CHANNELDOT here, whereas netcastKeyNames and extendedKeyNames
        // use KEY_PRECH for the same key.
        legacyKeyNames.append(KeyEvent.KEYCODE_LAST_CHANNEL, "KEY_CHANNELDOT")
    }
}
