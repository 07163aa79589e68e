/*
 * Checks the four screens that only link on. Each link button is clicked, the looper is idled
 * where the screen delays the start, and the next started intent is compared with the expected
 * page or screen. Each test ends by checking that Atrás closes the screen.
 */
package com.privoria.easyenglishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screens that only link on: before starting, steps, social and credits. */
public class LinkScreensTest extends ScreenTest {

	@Test
	public void beforeStartingAsksForARatingAndLinksTheGoogleAppAndTheSteps() {
		open(AntesActivity.class);
		// The before-starting screen opens a rating dialog by itself on start.
		assertEquals("5 Estrellas *****", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		click(R.id.descargar);
		after(400);
		assertOpensPage(LessonTest.GOOGLE_APP);
		click(R.id.descargar2);
		after(400);
		assertOpens(PasosActivity.class);
		clickText("Atrás");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void stepsOpenTheVoiceStorePages() {
		open(PasosActivity.class);
		// This button shows a toast before its store page opens, and neither step is delayed.
		click(R.id.botonInstIvonaText);
		assertEquals("Abrir con Play Store", toast());
		assertOpensPage("https://play.google.com/store/apps/details?id=com.ivona.tts&hl=es");
		click(R.id.botonInstIvonaK);
		assertOpensPage("https://play.google.com/store/apps/details?id=com.ivona.tts.voicebeta.eng.usa.kendra&hl=es");
		clickText("Atrás");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void socialLinksOpenTheirPages() {
		open(SocialActivity.class);
		// links and pages are parallel arrays: the link at index i must open the page at index i.
		int[] links = {R.id.youtube, R.id.facebookApp, R.id.webApp, R.id.facebookBlog, R.id.webBlog};
		String[] pages = {"https://channel.example/user", "https://fanpage-one.example/", "http://blog-one.example",
				"https://fanpage-two.example/", "http://blog-two.example/"};
		for (int i = 0; i < links.length; i++) {
			click(links[i]);
			after(400);
			assertOpensPage(pages[i]);
		}
		clickText("Atrás");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void creditsCloseWithBack() {
		open(AboutActivity.class);
		clickText("Atrás");
		assertTrue(activity.isFinishing());
	}
}
