/*
 * Base of all screen tests. open builds a screen through Robolectric's full create, start and
 * resume path and keeps its controller and activity in fields that every helper then reads, so
 * open must come first. The helpers click by id or by shown text, advance the main looper's clock,
 * and read the last speech, the latest toast, the next started intent and a player's state. Media
 * lengths are set before each test so the players the screens create can be prepared.
 */
package com.privoria.easyenglishapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Opens a screen as Android does and works it through the controls its layout binds. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	/**
	 * Lets tests drive later lifecycle steps, such as pause and resume, on the open screen.
	 */
	protected ActivityController<? extends Activity> controller;
	/**
	 * Replaced by each open, so the helpers act on the most recently opened screen.
	 */
	protected Activity activity;

	@Before
	public void knowTheMedia() {
		// Gives every media source a length of 3,600,000 ms, one hour, with no preparation delay,
		// so MediaPlayer.create succeeds under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
	}

	protected void goOffline() {
		ConnectivityManager networks = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Marks each known network disconnected; call it before open so the screen finds no
		// connection on start.
		for (NetworkInfo network : networks.getAllNetworkInfo()) shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
	}

	protected Activity open(Class<? extends Activity> screen) {
		// setup runs create, start, postCreate, resume and visible in order.
		controller = Robolectric.buildActivity(screen).setup();
		return activity = controller.get();
	}

	protected void click(int id) {
		activity.findViewById(id).performClick();
	}

	/** Clicks the control that shows this text, for those the code never looks up. */
	protected void clickText(String text) {
		// Throws a NullPointerException if no view shows exactly this text.
		withText(activity.getWindow().getDecorView(), text).performClick();
	}

	private static View withText(View view, String text) {
		// Searches depth-first, and the first TextView whose text equals the string wins, buttons
		// included.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = withText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	protected void after(long millis) {
		// Advances the main looper's clock and runs every task due by then, so delayed launches
		// become visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected String spoken() {
		// Reads the most recently created TextToSpeech, so with several engines only the newest is
		// reported.
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}

	protected String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected void assertOpens(Class<? extends Activity> screen) {
		// Takes the next queued start intent, so each call consumes one; if none is queued, it
		// fails with a NullPointerException.
		assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	protected void assertReleased(MediaPlayer player) {
		// END is the state that release leaves a player in.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	protected void assertOpensPage(String url) {
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(url, page.getDataString());
	}
}
