/*
 * Runs the shared lesson checks on the simple past screen, whose Video button shows a coming-soon
 * dialog, and adds its Listen, two Speak and typed checks.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;

import org.junit.Test;

public class SimplePassActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return SimplePassActivity.class;
	}

	@Override
	protected boolean videoComingSoon() {
		return true;
	}

	@Test
	public void listenSpeaksTheSentence() {
		assertListen(R.id.botonListenIrunNl, "I did not like the lunch");
	}

	@Test
	public void speakGradesTheCapitalisedAndLowerCaseSentence() {
		// The last right answer shows that a result differing only in lunch against launch is also
		// accepted.
		assertSpeech(R.id.botonSpeakIrunNl, 3, "I do not like the lunch", "I did not like the lunch", "i did not like the lunch", "i did not like the launch");
		assertSpeech(R.id.botonSpeakIrunN, 4, "I don't like the lunch", "I didn't like the lunch", "i didn't like the lunch");
	}

	@Test
	public void typedSentenceIsGraded() {
		assertTyped(R.id.ejer2A, R.id.ejer2RtaA, "mary and emma don't close the store", "mary and emma did not close the store");
	}

	@Test
	public void tapHidesTheKeyboard() {
		// The keyboard check uses the first exercise's field.
		assertTapHidesTheKeyboard(R.id.ejer1A);
	}
}
