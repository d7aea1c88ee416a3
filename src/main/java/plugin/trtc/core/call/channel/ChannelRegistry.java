/*
 * Returns one process-wide EventChannel to every caller; the context argument is never used.
 */
package plugin.trtc.core.call.channel;

import android.content.Context;

import plugin.trtc.core.call.channel.event.EventChannel;

public class ChannelRegistry
{
	private static final EventChannel channel = new EventChannel();

	public static EventChannel getInstance(Context context)
	{
		return channel;
	}
}
