/*
 * Runs a lesson screen on adding s to English words. Lesson text comes from HTML assets shown in
 * WebViews. Written exercises compare typed text with fixed answers, Listen buttons speak a phrase
 * through TextToSpeech, and Speak buttons start speech recognition with a request code that
 * onActivityResult uses to pick the expected phrase. Background music follows the mute flag:
 * onResume rebuilds the player, and onPause and onDestroy release it. The banner ad is shown only
 * while some network is connected.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

public class AddingSActivity extends Activity implements TextToSpeech.OnInitListener{

	//onInit
    private TextToSpeech tts;
	
	/**
	 * Set by each Speak button just before startVoiceRecognitionActivity, passed to
	 * startActivityForResult, and returned as requestCode in onActivityResult to choose the
	 * expected phrase. The buttons use 1 to 12, and the starting 0 matches no branch.
	 */
	private int REQUEST_CODE = 0;
	/**
	 * Replaced on every onResume and whenever the music is turned on, so onPause always has a
	 * player to release.
	 */
	MediaPlayer sonido;
	/**
	 * 1 means music playing and 0 means music off. onResume reads it to decide whether to start
	 * the player, and clickBtMute flips it.
	 */
	public int mute = 0;

    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.activity_adding_s);
        
	    // Shown at the top with a 100 px vertical offset while the many WebViews below begin
	    // loading.
	    Context context = getApplicationContext();
		CharSequence text = "Espera unos segundos mientras carga la ventana";
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(context, text, duration);
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.show();
		
        //Anuncio
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		//TextToSpeech
        tts = new TextToSpeech(this, this);
        
        // WEB
        customWeb2(R.id.webViewExpli, "file:///android_asset/adding_s/expl.html");
        customWeb2(R.id.webViewR1, "file:///android_asset/adding_s/r1.html");
        // Word pages use customWeb, which adds the b_web background drawable; the explanation,
        // rule and exercise pages use customWeb2 without it.
        customWeb(R.id.webViewPlay, "file:///android_asset/adding_s/play.html");
        customWeb(R.id.webViewPlays, "file:///android_asset/adding_s/plays.html");
        customWeb(R.id.webViewCar, "file:///android_asset/adding_s/car.html");
        customWeb(R.id.webViewCars, "file:///android_asset/adding_s/cars.html");
        customWeb2(R.id.webViewR2, "file:///android_asset/adding_s/r2.html");
        customWeb(R.id.webViewGo, "file:///android_asset/adding_s/go.html");
        customWeb(R.id.webViewGoes, "file:///android_asset/adding_s/goes.html");
        customWeb(R.id.webViewWatch, "file:///android_asset/adding_s/watch.html");
        customWeb(R.id.webViewWatches, "file:///android_asset/adding_s/watches.html");
        customWeb2(R.id.webViewR3, "file:///android_asset/adding_s/r3.html");
        customWeb(R.id.webViewCry, "file:///android_asset/adding_s/cry.html");
        customWeb(R.id.webViewCries, "file:///android_asset/adding_s/cries.html");
        customWeb(R.id.webViewLady, "file:///android_asset/adding_s/lady.html");
        customWeb(R.id.webViewLadies, "file:///android_asset/adding_s/ladies.html");
        
        customWeb2(R.id.webViewEjer, "file:///android_asset/adding_s/ejer.html");
	}

	public void clickBtBack(View v) {
		// Finishing runs onPause and then onDestroy, which release the player and shut down
		// TextToSpeech.
		finish(); // onDestroy
	}
	public void VideoTema(View v) {
		String url = "https://www.youtube.com/watch?v=Ba8Zw8GpXlQ"; Intent PaginaApp = new Intent (Intent.ACTION_VIEW); PaginaApp.setData(Uri.parse(url));
 		startActivity(PaginaApp);
	}
	
	public void click(View v) {

		    // Only hides the soft keyboard, using the window token of the believe field; no answer
		    // is checked here.
		    EditText Copy = (EditText) findViewById(R.id.believe);
		    InputMethodManager imm = (InputMethodManager)getSystemService( Context.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(Copy.getWindowToken(), 0);
	}
	/**
	 * Each time the music is turned on, the old player is released and a new one is created at
	 * volume 0.2. Turning it off stops the current player.
	 */
	public void clickBtMute(View v) {
		// Turning music on releases the stopped player left by onResume and creates a new one at
		// volume 0.2. After leaving and returning, onResume recreates it at 0.3, so the level goes
		// from 0.2 to 0.3.
		if(mute == 0){
			//Reanudar Audio
			sonido.release();
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);// Set looping
			sonido.setVolume(0.2f,0.2f);
			// Unmute image button
			ImageButton btMute = (ImageButton) findViewById(R.id.botonMute);
			btMute.setBackgroundResource(R.drawable.bt_mute);
			mute = 1;
		}
		else{
        	//Pausar Audio
        	sonido.stop();
			// Mute image button
			ImageButton btMute = (ImageButton) findViewById(R.id.botonMute);
			// The off branch only stops the player and keeps the object; onPause releases it
			// later.
			btMute.setBackgroundResource(R.drawable.bt_nmute);
			mute = 0;
		}

	}
	/**
	 * The loop runs over every entry with no early exit, and any CONNECTED entry sets the flag. An
	 * empty array returns false, and so does one where no entry is connected.
	 */
	public static boolean verificaConexion(Context ctx) {
	    boolean bConectado = false;
	    ConnectivityManager connec = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // No sólo wifi, también GPRS
	    NetworkInfo[] redes = connec.getAllNetworkInfo();
	    // este bucle debería no ser tan ñapa
	    for (int i = 0; i < redes.length; i++) {
	        // ¿Tenemos conexión? ponemos a true
	        if (redes[i].getState() ==  NetworkInfo.State.CONNECTED) {
	            bConectado = true;
	        }
	    }
	    return bConectado;
	}
	
	@Override  
    public void onResume() {
		// Music that was on before the pause restarts from the beginning, looping at volume 0.3.
		if(mute == 1){
			//Reanudar Audio
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);// Set looping
			sonido.setVolume(0.3f,0.3f);
		}
		// When the music is off, a player is still created and stopped. This keeps sonido non-null
		// for the release calls in onPause and onDestroy.
		if(mute == 0){
        	//Pausar Audio
			sonido = MediaPlayer.create(this, R.raw.piano);
        	sonido.stop();
		}
		// Revisando si hay conexión a internet
		if (!verificaConexion(this)) {
			// The banner is hidden when no network is connected and shown again when one is, so
			// its visibility matches the state found on each resume.
			AdView adView = (AdView)this.findViewById(R.id.adView);
			adView.setVisibility(View.GONE);
		}
		// Revisando si hay conexión a internet
		if (verificaConexion(this)) {
			AdView adView = (AdView)this.findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
		}

        super.onResume();
	}
	
	 @Override  
	    public void onPause() {  
	  //Pausar Audio
	  sonido.release();
	         super.onPause();
	    }
	
	// Respuestas de los ejercicios escritos
	private void  rtaVpast (int idBt, int idText, String min, String may) {
		// Animates the check button, then compares the typed text exactly with the lowercase or
		// the capitalized answer. A correct answer disables the field so it can't be edited again.
		// There is no trimming, so "tidies " with a trailing space is judged Bad.
		startAnim(idBt, R.anim.anim_alpha);
		
		EditText Text = (EditText) findViewById(idText);
		String rta = Text.getText().toString();
		   
        if (rta.equals(min) || rta.equals(may)) {
        	Text.setEnabled(false);
        	Speech("Congratulations", (float) 0.8);
        }
        else {
        	Speech("Bad", (float) 0.8);
        }
	}
	public void clickBtBelieve(View v) {
		// "believes" or "Believes" passes; "BELIEVES" fails the exact comparison and is answered
		// with "Bad".
		rtaVpast(R.id.believeRta, R.id.believe, "believes", "Believes");
	}
	public void clickBtMix(View v) {
		rtaVpast(R.id.mixRta, R.id.mix, "mixes", "Mixes");
	}
	public void clickBtEnjoy(View v) {
		rtaVpast(R.id.enjoyRta, R.id.enjoy, "enjoys", "Enjoys");
	}
	public void clickBtPush(View v) {
		rtaVpast(R.id.pushRta, R.id.push, "pushes", "Pushes");
	}
	public void clickBtTidy(View v) {
		rtaVpast(R.id.tidyRta, R.id.tidy, "tidies", "Tidies");
	}
	public void clickBtTDo(View v) {
		rtaVpast(R.id.TdoRta, R.id.Tdo, "does", "Does");
	}
	public void clickBtBuy(View v) {
		rtaVpast(R.id.buyRta, R.id.buy, "buys", "Buys");
	}
	public void clickBtFly(View v) {
		rtaVpast(R.id.flyRta, R.id.fly, "flies", "Flies");
	}
	
	// Respuestas Speech
	// Listen
	public void clickBtListenPlay(View v) {
		// Each Listen button speaks its phrase at rate 0.5; its Speak partner below asks the
		// learner to repeat it.
		startAnim(R.id.botonListenPlay, R.anim.anim_rotate);
		Speech("To play", (float) 0.5);
	}
	public void clickBtSpeakPlay(View v) {
		startAnim(R.id.botonSpeakPlay, R.anim.anim_scale);
		// The code must be set before launching recognition, because the result comes back through
		// onActivityResult carrying this number.
		REQUEST_CODE = 1;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenPlays(View v) {
		startAnim(R.id.botonListenPlays, R.anim.anim_rotate);
		Speech("She plays", (float) 0.5);
	}
	public void clickBtSpeakPlays(View v) {
		startAnim(R.id.botonSpeakPlays, R.anim.anim_scale);
		REQUEST_CODE = 2;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenCar(View v) {
		startAnim(R.id.botonListenCar, R.anim.anim_rotate);
		Speech("Car", (float) 0.5);
	}
	public void clickBtSpeakCar(View v) {
		startAnim(R.id.botonSpeakCar, R.anim.anim_scale);
		REQUEST_CODE = 3;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenCars(View v) {
		startAnim(R.id.botonListenCars, R.anim.anim_rotate);
		Speech("Cars", (float) 0.5);
	}
	public void clickBtSpeakCars(View v) {
		startAnim(R.id.botonSpeakCars, R.anim.anim_scale);
		REQUEST_CODE = 4;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenGo(View v) {
		startAnim(R.id.botonListenGo, R.anim.anim_rotate);
		Speech("To go", (float) 0.5);
	}
	public void clickBtSpeakGo(View v) {
		startAnim(R.id.botonSpeakGo, R.anim.anim_scale);
		REQUEST_CODE = 5;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenGoes(View v) {
		startAnim(R.id.botonListenGoes, R.anim.anim_rotate);
		Speech("He goes", (float) 0.5);
	}
	public void clickBtSpeakGoes(View v) {
		startAnim(R.id.botonSpeakGoes, R.anim.anim_scale);
		REQUEST_CODE = 6;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenWatch(View v) {
		startAnim(R.id.botonListenWatch, R.anim.anim_rotate);
		Speech("To watch", (float) 0.5);
	}
	public void clickBtSpeakWatch(View v) {
		startAnim(R.id.botonSpeakWatch, R.anim.anim_scale);
		REQUEST_CODE = 7;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenWatches(View v) {
		startAnim(R.id.botonListenWatches, R.anim.anim_rotate);
		Speech("He watches", (float) 0.5);
	}
	public void clickBtSpeakWatches(View v) {
		startAnim(R.id.botonSpeakWatches, R.anim.anim_scale);
		REQUEST_CODE = 8;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenCry(View v) {
		startAnim(R.id.botonListenCry, R.anim.anim_rotate);
		Speech("To cry", (float) 0.5);
	}
	public void clickBtSpeakCry(View v) {
		startAnim(R.id.botonSpeakCry, R.anim.anim_scale);
		REQUEST_CODE = 9;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenCries(View v) {
		startAnim(R.id.botonListenCries, R.anim.anim_rotate);
		Speech("She cries", (float) 0.5);
	}
	public void clickBtSpeakCries(View v) {
		startAnim(R.id.botonSpeakCries, R.anim.anim_scale);
		REQUEST_CODE = 10;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenLady(View v) {
		startAnim(R.id.botonListenLady, R.anim.anim_rotate);
		Speech("Lady", (float) 0.5);
	}
	public void clickBtSpeakLady(View v) {
		startAnim(R.id.botonSpeakLady, R.anim.anim_scale);
		REQUEST_CODE = 11;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenLadies(View v) {
		startAnim(R.id.botonListenLadies, R.anim.anim_rotate);
		Speech("Ladies", (float) 0.5);
	}
	public void clickBtSpeakLadies(View v) {
		startAnim(R.id.botonSpeakLadies, R.anim.anim_scale);
		REQUEST_CODE = 12;
		startVoiceRecognitionActivity();
	}
	
	// REQUEST_CODE SPEECH
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Verificando que el reconocimiento haya sido capaz de traducir el audio
		if ( resultCode == RESULT_OK ) {
			// Results are read only when recognition returned RESULT_OK; a cancelled or failed
			// attempt gives no spoken feedback.
			ArrayList<String> candidatos = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Only the top recognition candidate is compared; any other alternatives in the list
			// are ignored.
			String comando = candidatos.get(0);
			
			// Each branch accepts the phrase with its first letter in upper or lower case. For
			// request code 2, "She plays" or "she plays" gives Congratulations, while "she played"
			// gives Bad. Speech also shows the matching toast.
			if ( requestCode == 1 ) {
				if (comando.equals("To play") || comando.equals("to play")){
					
						Speech("Congratulations", (float) 0.8);
					}
				else { 
					Speech("Bad", (float) 0.8);
					}
				}
			if ( requestCode == 2 ) {
				if (comando.equals("She plays") || comando.equals("she plays")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
			if ( requestCode == 3 ) {
				if (comando.equals("Car") || comando.equals("car")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
			if ( requestCode == 4 ) {
				if (comando.equals("Cars") || comando.equals("cars")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
			if ( requestCode == 5 ) {
				if (comando.equals("To go") || comando.equals("to go")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
			if ( requestCode == 6 ) {
				if (comando.equals("He goes") || comando.equals("he goes")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
			if ( requestCode == 7 ) {
				if (comando.equals("To watch") || comando.equals("to watch")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
			if ( requestCode == 8 ) {
				if (comando.equals("He watches") || comando.equals("he watches")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
			if ( requestCode == 9 ) {
				if (comando.equals("To cry") || comando.equals("to cry")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
			if ( requestCode == 10 ) {
				if (comando.equals("She cries") || comando.equals("she cries")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
			if ( requestCode == 11 ) {
				if (comando.equals("Lady") || comando.equals("lady")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
			if ( requestCode == 12 ) {
				if (comando.equals("Ladies") || comando.equals("ladies")){
					
					Speech("Congratulations", (float) 0.8);
				}
				else {
					Speech("Bad", (float) 0.8);
				}
			}
		}
		
		// Forwarded for every result, whether or not one of the branches above handled it.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	// CONTENIDO WEB
	private void customWeb (int id, String web) {
		// Loads the asset page, then sets a transparent background colour and the b_web drawable,
		// and makes UTF-8 the default text encoding for the page.
		WebView webView = (WebView) findViewById(id);
		webView.loadUrl(web);
		// Transparente
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setBackgroundResource(R.drawable.b_web);
		// Letras Codificadas
		webView.getSettings().setDefaultTextEncodingName("utf-8");
	}
	private void customWeb2 (int id, String web) {
		WebView webView = (WebView) findViewById(id);
		webView.loadUrl(web);
		// Transparente
		webView.setBackgroundColor(Color.TRANSPARENT);
		// Letras Codificadas
		webView.getSettings().setDefaultTextEncodingName("utf-8");
	}
	
	//onInit
	
	@Override
	public void onInit(int status) {
		// Sets US English once the engine reports in and shows a toast if that language is missing
		// or unsupported; status is not checked, and nothing is spoken here.
		int lang = tts.setLanguage(new Locale("en", "US"));

		boolean languageNotAvailable =((lang == TextToSpeech.LANG_MISSING_DATA) | (lang == TextToSpeech.LANG_NOT_SUPPORTED));

		if (languageNotAvailable) {
			Toast.makeText(this,"ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
		}

	}
	private void speak(String str) {
		tts.setLanguage(new Locale("en", "US"));
		// QUEUE_FLUSH drops anything still queued or playing, so a new phrase cuts off the one
		// before it.
		tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
		// Rate and pitch set after speak apply to later utterances, not to the phrase just queued;
		// Speech sets the rate back to 1.0 right after this call returns.
		tts.setSpeechRate((float) 0); 
		//speech rate to slow down
		tts.setPitch((float) 0);
	}

	@Override
	protected void onDestroy() {
		// Stops speech and frees the engine before the activity goes away, then releases the music
		// player.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
	    }
		sonido.release();
		super.onDestroy();
	}
	
	// SPEECH
	
	private void Speech(String mensaje, float vel) {
		//SETTEXTSPEED
		tts.setSpeechRate(vel);
		// The rate is set before speak queues the phrase, so vel applies to this phrase. For
		// example, Speech("Bad", 0.8) sets 0.8, queues "Bad", speak then sets 0, and the line
		// below sets 1.0.
		tts.setLanguage(new Locale("en", "US"));
		speak(mensaje);
		tts.setSpeechRate((float) 1.0); 
		
		// Respuesta Bad y Congratulations
		if (mensaje.equals("Bad")) {
			// Only the exact messages "Bad" and "Congratulations", as sent by rtaVpast and
			// onActivityResult, get a toast with the Spanish text; Listen phrases get none.
			Toast.makeText(getBaseContext(), "Bad (Mal, Intentalo de nuevo)", Toast.LENGTH_SHORT).show();
		}
		if (mensaje.equals("Congratulations")) {
			Toast.makeText(getBaseContext(), "Congratulations (Felicitaciones)", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Asks for en-US speech recognition under the current REQUEST_CODE. If no installed app
	 * handles the intent, an alert offers a button that opens the store page for a recognizer app.
	 */
	private void startVoiceRecognitionActivity() {
		// Creando el intent para ejecutar la actividad
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		// Añadiendo informacion adicional al intent
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
		// Lanzando el intent
		try {
			startActivityForResult(intent, REQUEST_CODE);
		} catch (ActivityNotFoundException a) {
	        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	        alertDialog.setTitle("Reconocimiento de voz");
	        alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz, descarga google (google search)");
	        // The button listener starts a view intent for the store page, and the dialog is
	        // created with its title, message and icon set before show.
	        alertDialog.setButton("Descargar", new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int which) {
	        	String url = "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox"; Intent PaginaApp = new Intent (Intent.ACTION_VIEW); PaginaApp.setData(Uri.parse(url));
		 		startActivity(PaginaApp);
	    }});    
	    alertDialog.setIcon(R.drawable.ic_launcher);
	    alertDialog.show();
		}
	}

	/**
	 * Loads the given animation resource and plays it on the view with the given id; both ids come
	 * from the calling click handler.
	 */
	private void startAnim (int boton, int animacion) {
		//Animacion boton
	  	Animation animRotate = AnimationUtils.loadAnimation(getBaseContext(), animacion);
	  	View animRView = findViewById(boton);
	  	animRView.startAnimation(animRotate);
	}
}
