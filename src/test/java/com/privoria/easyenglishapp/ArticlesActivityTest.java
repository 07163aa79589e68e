/*
 * Adds the article screen's a/an choice to the shared lesson checks. A wrong pick is graded Bad
 * and painted red, and the right one then clears that mark.
 */
package com.privoria.easyenglishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.RadioButton;

import org.junit.Test;

public class ArticlesActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return ArticlesActivity.class;
	}

	@Test
	public void listenSpeaksTheExample() {
		assertListen(R.id.botonListenHonest, "She is an honest girl");
	}

	@Test
	public void speakGradesTheFirstResult() {
		assertSpeech(R.id.botonSpeakHonest, 8, "She is a honest girl", "She is an honest girl", "she is an honest girl");
	}

	@Test
	public void articleChoiceIsGradedAndTheWrongOneMarkedRed() {
		RadioButton a = activity.findViewById(R.id.checkDolphinA);
		RadioButton an = activity.findViewById(R.id.checkDolphinAn);
		click(R.id.checkDolphinAn);
		assertGraded(false);
		// 0xFFFF0000 is opaque red as an ARGB int, and after the right pick the wrong button's
		// colour goes back to 0, fully transparent.
		assertEquals(0xFFFF0000, ((ColorDrawable) an.getBackground()).getColor());
		click(R.id.checkDolphinA);
		assertGraded(true);
		// The two buttons act as a group, so picking a unchecks an.
		assertTrue(a.isChecked());
		assertFalse(an.isChecked());
		assertEquals(0, ((ColorDrawable) an.getBackground()).getColor());
	}
}
