/*
 * Holds the checks shared by every lesson screen. Each subclass names its screen with screen(), a
 * @Before opens it, and the inherited tests check the waiting toast, the asset pages and banner,
 * the music toggle, the video button, closing, and the dialog shown when no recognizer exists. The
 * protected assert helpers drive one control and read back the grade through assertGraded, from
 * both the last spoken text and the latest toast. Subclasses override videoComingSoon to turn the
 * video check into a dialog check.
 */
package com.privoria.easyenglishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The jobs every lesson screen shares; each screen's own test adds its items and exercises. */
public abstract class LessonTest extends ScreenTest {

	/**
	 * The store page the missing-recognizer dialog opens; LinkScreensTest also expects it from the
	 * before-starting screen.
	 */
	static final String GOOGLE_APP = "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox";

	/**
	 * The Activity class each subclass tests; openTheLesson opens it before every test.
	 */
	protected abstract Class<? extends Activity> screen();

	@Before
	public void openTheLesson() {
		open(screen());
	}

	@Test
	public void opensWithTheWaitToastItsPagesAndTheBanner() throws Exception {
		assertEquals("Espera unos segundos mientras carga la ventana", toast());
		// Every WebView in the window must have loaded a page from the packaged assets.
		List<WebView> pages = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), WebView.class, pages);
		assertFalse(pages.isEmpty());
		for (WebView page : pages) {
			String url = shadowOf(page).getLastLoadedUrl();
			assertTrue(url, url.startsWith("file:///android_asset/"));
			// Strips the asset-URL prefix to get the path inside the assets folder; open throws if
			// the file is missing, and close only frees the stream.
			activity.getAssets().open(url.substring("file:///android_asset/".length())).close();
		}
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void muteStartsAndStopsThePianoLoopAndResumeKeepsTheChoice() throws Exception {
		// The first Mute tap releases the player the opened screen holds and starts a new looping
		// one, showing the bt_mute picture.
		MediaPlayer fromResume = music();
		click(R.id.botonMute);
		assertReleased(fromResume);
		assertTrue(music().isPlaying() && music().isLooping());
		assertEquals(R.drawable.bt_mute, shadowOf(activity.findViewById(R.id.botonMute).getBackground()).getCreatedFromResId());
		MediaPlayer playing = music();
		// While music is on, pause and resume swap in a new playing player.
		controller.pause().resume();
		assertReleased(playing);
		assertTrue(music().isPlaying());
		// A second tap stops the music and shows bt_nmute, and the off choice then survives pause
		// and resume.
		click(R.id.botonMute);
		assertFalse(music().isPlaying());
		assertEquals(R.drawable.bt_nmute, shadowOf(activity.findViewById(R.id.botonMute).getBackground()).getCreatedFromResId());
		controller.pause().resume();
		assertFalse(music().isPlaying());
	}

	/** The tense screens have no video yet: their button says so in a dialog. */
	protected boolean videoComingSoon() {
		// Defaults to false, so the video test expects a web intent.
		return false;
	}

	@Test
	public void videoOpensTheLessonVideo() {
		clickText("Video");
		// Screens that override videoComingSoon end here after the dialog check.
		if (videoComingSoon()) {
			assertEquals("Muy pronto", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			return;
		}
		Intent video = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		// Only the scheme is checked, so each lesson may link its own video.
		assertTrue(video.getDataString().startsWith("https://"));
	}

	@Test
	public void backCloses() {
		clickText("Atrás");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutARecognizerSpeakOffersTheGoogleApp() {
		// Registers a browser only for the store link and turns on activity checks, so starting an
		// intent nothing handles fails; the recognizer intent resolves to nothing and Speak must
		// show the dialog instead.
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_APP)), browser);
		shadowOf(activity.getApplication()).checkActivities(true);
		List<View> speakButtons = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), View.class, speakButtons);
		// Keeps only views with a real id whose resource name starts with botonSpeak; an id of 0
		// or less would make getResourceEntryName throw.
		speakButtons.removeIf(v -> v.getId() <= 0 || !activity.getResources().getResourceEntryName(v.getId()).startsWith("botonSpeak"));
		// Any Speak button will do, so the first one found in tree order is pressed.
		speakButtons.get(0).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Reconocimiento de voz", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling for zero time still runs the tasks the dialog's button posted to the main looper
		// for now.
		after(0);
		assertOpensPage(GOOGLE_APP);
	}

	/** Presses Speak, checks the request, and answers it with each text: the first wrong, the rest right. */
	protected Intent assertSpeech(int speakButton, int code, String wrong, String... right) {
		click(speakButton);
		IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
		// The recognizer must be asked for US English.
		assertEquals("en-US", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
		assertEquals(code, request.requestCode);
		answer(request.intent, wrong);
		assertGraded(false);
		for (String text : right) {
			answer(request.intent, text);
			assertGraded(true);
		}
		return request.intent;
	}

	protected void answer(Intent request, String heard) {
		// The heard text leads the results list and "other" follows it, so these checks pass only
		// when the first result is graded.
		Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(heard, "other")));
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
	}

	/**
	 * Checks both announcements of a grade: the last spoken word, and the latest toast, which adds
	 * a Spanish gloss.
	 */
	protected void assertGraded(boolean right) {
		assertEquals(right ? "Congratulations" : "Bad", spoken());
		assertEquals(right ? "Congratulations (Felicitaciones)" : "Bad (Mal, Intentalo de nuevo)", toast());
	}

	protected void assertListen(int listenButton, String text) {
		click(listenButton);
		assertEquals(text, spoken());
	}

	/** Types a wrong answer, then the right one: only the right one is praised and locks the field. */
	protected void assertTyped(int field, int button, String wrong, String right) {
		// A wrong answer leaves the field editable, and the right one disables it.
		EditText answer = activity.findViewById(field);
		answer.setText(wrong);
		click(button);
		assertGraded(false);
		assertTrue(answer.isEnabled());
		answer.setText(right);
		click(button);
		assertGraded(true);
		assertFalse(answer.isEnabled());
	}

	/** Picks a wrong item, then the right one: each is graded and the spinner goes back to its blank. */
	protected Spinner assertSpinner(int id, int wrong, int right) {
		Spinner spinner = activity.findViewById(id);
		// Position 0 is the blank entry, so wrong and right must be 1 or above; after each pick,
		// 100 ms is idled before the grade is checked and the spinner must be back at 0. Example:
		// assertSpinner(R.id.SpEmma, 3, 4) grades 3 Bad and 4 right.
		for (int position : new int[] {wrong, right}) {
			spinner.setSelection(position);
			after(100);
			assertGraded(position == right);
			assertEquals(0, spinner.getSelectedItemPosition());
		}
		return spinner;
	}

	/** A tap outside the fields closes the keyboard. */
	protected void assertTapHidesTheKeyboard(int field) {
		InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(activity.findViewById(field), 0);
		((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	private MediaPlayer music() throws Exception {
		// Reads the screen's private sonido field by reflection; getDeclaredField finds it only if
		// the lesson class declares it itself, not if it is inherited.
		java.lang.reflect.Field sonido = activity.getClass().getDeclaredField("sonido");
		sonido.setAccessible(true);
		return (MediaPlayer) sonido.get(activity);
	}

	/**
	 * Walks the tree depth-first and adds every view of the given type, the root included, in tree
	 * order.
	 */
	private static <T extends View> void collect(View view, Class<T> type, List<? super T> found) {
		if (type.isInstance(view)) found.add(type.cast(view));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
		}
	}
}
