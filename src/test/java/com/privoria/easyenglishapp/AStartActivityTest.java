/*
 * Checks the start screen. On opening it loops music, speaks a welcome and shows the banner, and a
 * pause and resume swaps in a new player. Going offline hides the banner. Its buttons speak before
 * opening the topic menu, the steps, the credits and a web page.
 */
package com.privoria.easyenglishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;

public class AStartActivityTest extends ScreenTest {

	@Test
	public void opensWithMusicWelcomeAndBanner() {
		AStartActivity start = (AStartActivity) open(AStartActivity.class);
		assertTrue(start.sonido.isPlaying() && start.sonido.isLooping());
		assertEquals("Welcome to Easy English", spoken());
		assertEquals(View.VISIBLE, start.findViewById(R.id.adView).getVisibility());
		MediaPlayer first = start.sonido;
		// Pause then resume must release the first player and start a new one, so sonido is read
		// again afterwards.
		controller.pause().resume();
		assertReleased(first);
		assertTrue(start.sonido.isPlaying());
	}

	@Test
	public void offlineHidesTheBanner() {
		goOffline();
		open(AStartActivity.class);
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void startSpeaksAndOpensTheTopicMenu() {
		open(AStartActivity.class);
		clickText("Start");
		assertEquals("Start", spoken());
		// The menu opens only after a delay, so 470 ms of looper time is idled before the check.
		after(470);
		assertOpens(BContenidoActivity.class);
	}

	@Test
	public void stepsCreditsAndAppPage() {
		open(AStartActivity.class);
		click(R.id.botonPasos);
		after(470);
		assertOpens(PasosActivity.class);
		click(R.id.botonAbout);
		assertEquals("Credits", spoken());
		// Credits waits longer than Steps, so 870 ms is idled before checking.
		after(870);
		assertOpens(AboutActivity.class);
		clickText("Easy English App");
		assertOpensPage("https://social.example/page");
	}
}
