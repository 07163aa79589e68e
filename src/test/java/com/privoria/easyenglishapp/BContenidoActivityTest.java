/*
 * Checks the topic menu. Each of its twelve buttons speaks the topic's title and then opens its
 * lesson, and the music player is replaced on pause and resume. Starting offline warns in a
 * dialog. The More and before-starting buttons lead on to the social and before-starting screens.
 */
package com.privoria.easyenglishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class BContenidoActivityTest extends ScreenTest {

	@Test
	public void eachTopicSpeaksItsTitleAndOpensItsLesson() {
		open(BContenidoActivity.class);
		MediaPlayer first = ((BContenidoActivity) activity).sonido;
		controller.pause().resume();
		assertReleased(first);
		assertTrue(((BContenidoActivity) activity).sonido.isLooping());
		// Online, no dialog is shown at start; the offline test checks the opposite case.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Each row holds a button id, the title it must speak and the lesson class it must open.
		Object[][] topics = {
			{R.id.botonGoPp, "personal pronouns", PronounsActivity.class},
			{R.id.botonGoArt, "articles", ArticlesActivity.class},
			{R.id.botonGoAdj, "qualifying adjetives", Adjetives.class},
			{R.id.botonGoDem, "demostrative adjetives", DemostrativeActivity.class},
			{R.id.botonGoPos, "possesive adjetives", PossessiveActivity.class},
			{R.id.botonGoVerbs, "verbs", VerbsActivity.class},
			{R.id.botonGoPastV, "past tense verbs", PastVerbsActivity.class},
			{R.id.botonGoPartiV, "present participle verbs", ParticipleVerbsActivity.class},
			{R.id.botonGoAddingS, "adding the S or plural", AddingSActivity.class},
			{R.id.botonGoSimplePresent, "simple present", SimplePresentActivity.class},
			{R.id.botonGoSimplePast, "simple past", SimplePassActivity.class},
			{R.id.botonGoSimpleFuture, "simple future", FutureSimpleActivity.class}};
		for (Object[] topic : topics) {
			click((Integer) topic[0]);
			assertEquals(topic[1], spoken());
			// The menu opens a lesson only after a delay, so 830 ms is idled before checking, and
			// a further 7000 ms is idled before the next topic's click.
			after(830);
			assertOpens((Class<? extends Activity>) topic[2]);
			after(7000);
		}
	}

	@Test
	public void offlineWarnsThatVideosNeedInternet() {
		goOffline();
		open(BContenidoActivity.class);
		assertEquals("Conexión a Internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void moreBeforeStartingAndBack() {
		open(BContenidoActivity.class);
		click(R.id.botonMas);
		after(800);
		assertOpens(SocialActivity.class);
		click(R.id.imageBpp);
		after(400);
		assertOpens(AntesActivity.class);
		// The back button is found by its shown text, not by its id.
		clickText("Atrás");
		assertTrue(activity.isFinishing());
	}
}
