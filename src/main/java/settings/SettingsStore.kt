/*
 * AppPrefsHolder under the settings package's name; same type, no wrapper.
 */
package settings

import com.dalvevan.chromecast.utils.AppPrefsHolder

typealias SettingsStore = AppPrefsHolder
