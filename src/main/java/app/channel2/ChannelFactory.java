/*
 * Declares a deprecated factory contract whose one method makes a new channel of type T.
 */
package app.channel2;

import io.netty.channel.Channel;

@Deprecated
public interface ChannelFactory<T extends Channel> {
    T newChannel();
}
