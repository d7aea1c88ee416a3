/*
 * Robolectric tests that create the TRTC activity and check what it publishes on the shared event
 * channel and how it sets up its window. The channel is a single static instance, so handler state
 * carries between tests unless a test resets it.
 */
package com.tx.trtc;

import static android.view.WindowManager.LayoutParams.*;
import static org.junit.Assert.*;

import android.view.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import plugin.trtc.core.call.channel.ChannelRegistry;
import plugin.trtc.core.call.channel.event.EventChannel;

@RunWith(RobolectricTestRunner.class)
public class TRTCTest
{
	EventChannel channel = ChannelRegistry.getInstance(null);

	TRTC create()
	{
		return Robolectric.buildActivity(TRTC.class).setup().get();
	}

	@Test
	public void createdWithHandler()
	{
		List<Object> sent = new ArrayList<>();
		// Collects each message sent, in order.
		channel.handler = sent::add;
		TRTC activity = create();
		assertSame(activity, channel.sharedValues.get("alarmActivity"));
		// Creation must send exactly one message, a screenOn event with code 0.
		assertEquals("[{\"code\":0,\"type\":\"screenOn\"}]", sent.toString());

		Window window = activity.getWindow();
		int on = FLAG_SHOW_WHEN_LOCKED | FLAG_DISMISS_KEYGUARD | FLAG_TURN_SCREEN_ON | FLAG_KEEP_SCREEN_ON | FLAG_NOT_TOUCHABLE | FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
		int flags = window.getAttributes().flags;
		// Masking with on requires all these flags while ignoring unrelated ones.
		assertEquals(on, flags & on);
		assertEquals(0, flags & (FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION));
		assertEquals(0, window.getStatusBarColor());
		assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, window.getDecorView().getSystemUiVisibility());
	}

	@Test
	public void createdWithoutHandler()
	{
		// Creation must not fail when no handler is registered.
		channel.handler = null;
		create();
	}

	@Test
	public void finishHasNoAnimation()
	{
		TRTC activity = create();
		activity.finish();
		assertTrue(activity.isFinishing());
		// Zero means no exit transition animation is pending.
		assertEquals(0, Shadows.shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}
}
