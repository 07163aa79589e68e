/*
 * Runs the shared lesson checks on the future tense screen, whose Video button shows a coming-soon
 * dialog, and adds its own Listen, Speak and typed checks.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;

import org.junit.Test;

public class FutureSimpleActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return FutureSimpleActivity.class;
	}

	@Override
	protected boolean videoComingSoon() {
		return true;
	}

	@Test
	public void listenSpeaksTheContractedSentenceThatSpeakGrades() {
		assertListen(R.id.botonListenIlikedC, "She'll play basketball tomorrow");
		// The contracted sentence Listen speaks is the one Speak accepts, and the form without 'll
		// is graded Bad.
		assertSpeech(R.id.botonSpeakIlikedC, 13, "She play basketball tomorrow", "She'll play basketball tomorrow", "she'll play basketball tomorrow");
	}

	@Test
	public void speakTakesNoSimplePastAnswer() {
		// This Speak button uses request code 1, and its first answer, a past-tense sentence, is
		// graded Bad.
		assertSpeech(R.id.botonSpeakIliked, 1, "i liked the lunch", "She will play basketball tomorrow", "she will play basketball tomorrow");
	}

	@Test
	public void typedSentenceIsGraded() {
		assertTyped(R.id.ejer1A, R.id.ejer1RtaA, "he forget this incident", "he'll forget this incident");
	}

	@Test
	public void tapHidesTheKeyboard() {
		assertTapHidesTheKeyboard(R.id.ejer1A);
	}
}
