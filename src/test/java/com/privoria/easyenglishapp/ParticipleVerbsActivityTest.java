/*
 * Adds the participle screen's own checks: its Listen word, its Speak check with request code 4,
 * one typed gerund, and hiding the keyboard.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;

import org.junit.Test;

public class ParticipleVerbsActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return ParticipleVerbsActivity.class;
	}

	@Test
	public void listenSpeaksTheExample() {
		// The buttons named Dancing speak and grade the word Exposing.
		assertListen(R.id.botonListenDancing, "Exposing");
	}

	@Test
	public void speakGradesTheFirstResult() {
		assertSpeech(R.id.botonSpeakDancing, 4, "Exposed", "Exposing", "exposing");
	}

	@Test
	public void typedGerundIsGraded() {
		assertTyped(R.id.lie, R.id.lieRta, "lieing", "lying");
	}

	@Test
	public void tapHidesTheKeyboard() {
		assertTapHidesTheKeyboard(R.id.swim);
	}
}
