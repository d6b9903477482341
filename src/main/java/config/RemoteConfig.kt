/*
 * config.RemoteConfig and remote.market.config.ConfigManager name the same type.
 */
package config

typealias RemoteConfig = remote.market.config.ConfigManager
