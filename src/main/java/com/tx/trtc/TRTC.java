/*
 * An activity that, on creation, stores itself in the shared channel registry and sets its window
 * to show over the lock screen with a transparent status bar. It then sends a screenOn message to
 * the registry's handler, if one is set.
 */
package com.tx.trtc;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import com.alibaba.fastjson.JSONObject;

import plugin.trtc.core.call.channel.ChannelRegistry;

public class TRTC extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Stored under the key alarmActivity; this class never removes the entry.
		ChannelRegistry
			.getInstance(this)
			.sharedValues
			.put("alarmActivity", this);

		// show over the lock screen and wake the display
		int flags =
			LayoutParams.FLAG_TRANSLUCENT_STATUS |
			LayoutParams.FLAG_DISMISS_KEYGUARD |
			LayoutParams.FLAG_TURN_SCREEN_ON |
			LayoutParams.FLAG_SHOW_WHEN_LOCKED |
			LayoutParams.FLAG_KEEP_SCREEN_ON |
			LayoutParams.FLAG_NOT_TOUCHABLE;
		getWindow().addFlags(flags);

		View decorView = getWindow().getDecorView();

		// Clears the translucent status flag added above so that the transparent color set below
		// can take effect.
		getWindow().clearFlags(
			LayoutParams.FLAG_TRANSLUCENT_STATUS |
			LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
		);

		decorView.setSystemUiVisibility(
		    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
		    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		);

		getWindow().addFlags(
			LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
		);

		getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// On API 23 and up this call replaces the earlier visibility flags: it drops
			// LAYOUT_STABLE and adds dark status-bar icons.
			getWindow()
				.getDecorView()
				.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				);
		}

		JSONObject message = new JSONObject();
		message.put("code", 0);
		message.put("type", "screenOn");

		// With no handler set, the screenOn message is dropped.
		if (ChannelRegistry.getInstance(this).handler != null)
			ChannelRegistry.getInstance(this).handler.invoke(message);
	}

	//去除退出时动画  
	@Override
	public void finish()
	{
		super.finish();
		// Zero for both animations disables the exit transition; the call comes right after
		// super.finish().
		overridePendingTransition(0, 0);
	}
}
