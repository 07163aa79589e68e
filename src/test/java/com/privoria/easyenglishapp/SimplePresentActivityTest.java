/*
 * Runs the shared lesson checks on the simple present screen, whose Video button shows a
 * coming-soon dialog, and adds its Listen, three Speak and typed checks.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;

import org.junit.Test;

public class SimplePresentActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return SimplePresentActivity.class;
	}

	@Override
	protected boolean videoComingSoon() {
		return true;
	}

	@Test
	public void listenSpeaksTheSentence() {
		assertListen(R.id.botonListenSherunNl, "She does not run every morning");
	}

	@Test
	public void speakGradesTheCapitalisedAndLowerCaseSentence() {
		// Request codes 5, 6 and 11 belong to three Speak buttons; each accepts its sentence
		// capitalised or in lower case and rejects a wrong verb form.
		assertSpeech(R.id.botonSpeakSherunNl, 5, "She do not run every morning", "She does not run every morning", "she does not run every morning");
		assertSpeech(R.id.botonSpeakSherunN, 6, "She don't run every morning", "She doesn't run every morning", "she doesn't run every morning");
		assertSpeech(R.id.botonSpeakPlayInterRtaA, 11, "Yes she play basketball all day", "Yes she plays basketball all day", "yes she plays basketball all day");
	}

	@Test
	public void typedSentenceIsGraded() {
		// A sentence missing "does" fails, and the full negative passes and locks the field.
		assertTyped(R.id.ejer3B, R.id.ejer3RtaB, "the bird not fly fast", "the bird does not fly fast");
	}

	@Test
	public void tapHidesTheKeyboard() {
		assertTapHidesTheKeyboard(R.id.ejer1A);
	}
}
