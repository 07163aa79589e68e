/*
 * Runs one lesson screen on English past-tense verbs. Local HTML pages load into WebViews, a
 * looping piano track can be switched on and off, and phrases are spoken through TextToSpeech.
 * Answers are checked two ways: typed answers are compared in rtaVpast, and spoken answers come
 * back from the device speech recognizer into onActivityResult. Each speak button stores a code in
 * REQUEST_CODE before launching the recognizer, and that code picks the expected phrase when the
 * result returns. The mute flag and the sonido player are shared by the mute button and the
 * lifecycle methods, which rebuild the player on every resume and release it on every pause.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class PastVerbsActivity extends Activity implements TextToSpeech.OnInitListener{
	/**
	 * Written by each clickBtSpeak handler, with values 1 to 10, just before
	 * startVoiceRecognitionActivity passes it to startActivityForResult. The initial 0 matches no
	 * branch in onActivityResult.
	 */
	private int REQUEST_CODE = 0;
	private TextToSpeech tts;
	/**
	 * Background piano player. onResume assigns a new instance each time, and onPause and
	 * onDestroy release it.
	 */
	MediaPlayer sonido;
	/**
	 * 1 means the music is playing and 0 means it is off. clickBtMute toggles it, and onResume
	 * reads it to decide whether to restart the loop after the screen comes back.
	 */
	public int mute = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_past_verbs);
		Context context = getApplicationContext();
		CharSequence text = "Espera unos segundos mientras carga la ventana";
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(context, text, duration);
		// Places the loading toast near the top of the screen, 100 pixels down from the top edge.
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.show();
		//ANUNCIO
		AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //CARGAR TEXTOS
        customWeb(R.id.webViewPast, "file:///android_asset/past_verbs/expl0.html");
        customWeb(R.id.webViewPastR, "file:///android_asset/past_verbs/expl.html");
        customWeb(R.id.webViewR1, "file:///android_asset/past_verbs/r1.html");
        customWeb(R.id.webViewEnjoy, "file:///android_asset/past_verbs/enjoy.html");
        customWeb(R.id.webViewEnjoyed, "file:///android_asset/past_verbs/enjoyed.html");	        
        customWeb(R.id.webViewKiss, "file:///android_asset/past_verbs/kiss.html");
        customWeb(R.id.webViewKissed, "file:///android_asset/past_verbs/kissed.html");
        customWeb(R.id.webViewR2, "file:///android_asset/past_verbs/r2.html");
        customWeb(R.id.webViewClose, "file:///android_asset/past_verbs/close.html");
        customWeb(R.id.webViewClosed, "file:///android_asset/past_verbs/closed.html");
        customWeb(R.id.webViewR3, "file:///android_asset/past_verbs/r3.html");
        customWeb(R.id.webViewStudy, "file:///android_asset/past_verbs/study.html");
        customWeb(R.id.webViewStudied, "file:///android_asset/past_verbs/studied.html");
        customWeb(R.id.webViewR4, "file:///android_asset/past_verbs/r4.html");
        customWeb(R.id.webViewDrop, "file:///android_asset/past_verbs/drop.html");
        customWeb(R.id.webViewDropped, "file:///android_asset/past_verbs/dropped.html");
        customWeb(R.id.webViewEjer, "file:///android_asset/past_verbs/ejer.html");
        //TEXT TO SPEECH
        tts = new TextToSpeech(PastVerbsActivity.this, PastVerbsActivity.this);
        	        
	}
	//YOUTUBE
	public void VideoTema(View v){
		String url = "https://www.youtube.com/watch?v=Gc7HDwASgTk";
	    // Hands the video address to whichever installed app handles ACTION_VIEW for it.
	    Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
	    PaginaApp.setData(Uri.parse(url));
	    startActivity(PaginaApp);
	}
	
	//BTNBACK
	public void clickBtBack(View v){
	    // Closing the screen goes through onPause and onDestroy, which release the music player
	    // and shut down the speech engine.
	    finish();
	}
		//OCULTAR TECLADO CUANDO TOCO EN OTRA REGION
	public void click(View v) {
        EditText Copy = (EditText) findViewById(R.id.copy);
        // The copy field's window token identifies the window whose soft keyboard is hidden.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(Copy.getWindowToken(), 0);                    		
	}
		//BTNMUTE/NMUTE	
	public void clickBtMute(View v) {
        if (mute == 0){
    		// Each switch-on releases the old player and creates a new one. Turning it off only
    		// stops the current one.
    		sonido.release();
    		// When switched on here the volume is 0.2. When the music restarts in onResume the
    		// volume is 0.3 instead.
    		sonido = MediaPlayer.create(PastVerbsActivity.this, R.raw.piano);
    		sonido.start();
    		sonido.setLooping(true); //Set looping   
            sonido.setVolume(0.2f, 0.2f);
            ImageButton bmute = (ImageButton) findViewById(R.id.botonMute);
            bmute.setBackgroundResource(R.drawable.bt_mute);
            mute = 1;
		}
        else{
        	// The player is stopped but kept until onPause releases it. Because the next switch-on
        	// replaces it with a new instance, the stopped player is never restarted.
        	sonido.stop();
            ImageButton bmute = (ImageButton) findViewById(R.id.botonMute);
            bmute.setBackgroundResource(R.drawable.bt_nmute);
        	mute = 0;
        }		
	}
	/**
	 * Returns true as soon as at least one network reports CONNECTED. It returns false if none
	 * does, including when the array is empty. The loop keeps scanning after a match, but the
	 * result is the same.
	 */
	public static boolean verificaConexion(Context ctx) {
        boolean bConectado = false;
        ConnectivityManager connec = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] redes = connec.getAllNetworkInfo();
        // Checks every network
        for (int i = 0; i < redes.length; i++) {
             if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
                  bConectado = true;
             }
        }
        return bConectado;
   }
	@Override
    public void onResume() {
		//VERIFICA MUTE
		if (mute == 1) {
        	sonido = MediaPlayer.create(PastVerbsActivity.this, R.raw.piano);
        	sonido.start();
        	sonido.setLooping(true); //Set looping   
            sonido.setVolume(0.3f, 0.3f);
            }
        if (mute == 0) {
        	// This creates a player even while music is off, so that sonido is not null when
        	// onPause and onDestroy call release() on it without a check.
        	sonido = MediaPlayer.create(PastVerbsActivity.this, R.raw.piano);
        	sonido.stop();
        	}
		// The ad view is hidden with no connection and shown again when one returns, so this check
		// runs on every resume.
		if(!verificaConexion(this)){
			AdView adView = (AdView)this.findViewById(R.id.adView);
			adView.setVisibility(View.GONE);
		}
		if(verificaConexion(this)){
			AdView adView = (AdView)this.findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
		}
        super.onResume();
    }
	@Override
	public void onPause() {
		// Releasing on every pause pairs with onResume, which always creates a fresh player before
		// this runs.
		sonido.release();
		super.onPause();
		}
	//PAST VERBS
		//RTAS
	private void rtaVpast(int idBt, int idText, String min, String may){
		startAnim(idBt, R.anim.anim_alpha);
        EditText Text = (EditText) findViewById(idText);        
		String rta = Text.getText().toString();
		if(rta.equals(min) || rta.equals(may)){
            Text.setEnabled(false);
            Speech("Congratulations", 0.8f);
		}
		else{Speech("Bad", 0.8f);}
	}			

	/**
	 * Each typed-answer handler passes its check button id, its input field id and the lowercase
	 * and capitalized forms it accepts.
	 */
	public void clickBtCopy(View v) {
		rtaVpast(R.id.copyRta, R.id.copy, "copied", "Copied");
	}
	public void clickBtAnswer(View v) {
		rtaVpast(R.id.answerRta, R.id.answer, "answered", "Answered");
	}
	public void clickBtHope(View v) {
		rtaVpast(R.id.hopeRta, R.id.hope, "hoped", "Hoped");
	}
	public void clickBtCry(View v) {
		rtaVpast(R.id.cryRta, R.id.cry, "cried", "Cried");
	}
	public void clickBtStop(View v) {
		rtaVpast(R.id.stopRta, R.id.stop, "stopped", "Stopped");
	}
	public void clickBtPaint(View v) {
		rtaVpast(R.id.paintRta, R.id.paint, "painted", "Painted");
	}
	public void clickBtSmile(View v) {
		rtaVpast(R.id.smileRta, R.id.smile, "smiled", "Smiled");
	}
	public void clickBtBan(View v) {
		rtaVpast(R.id.banRta, R.id.ban, "banned", "Banned");
	}
		//BTNESCUCHAR BTNHABLAR
	public void clickBtListenEnj(View v) {
		// Listen handlers rotate their button and speak the model phrase at rate 0.5, half the
		// normal speed, so it is easier to follow.
		startAnim(R.id.botonListenEnj, R.anim.anim_rotate);
		Speech("To enjoy", 0.5f);
	}
	public void clickBtSpeakEnj(View v) {
		startAnim(R.id.botonSpeakEnj, R.anim.anim_scale);
		// Code 1 selects the "To enjoy" branch in onActivityResult. Each following speak button
		// uses the next number, up to 10 for "She dropped".
		REQUEST_CODE = 1;
		startVoiceRecognitionActivity();
	}
	public void clickBtListenEnjed(View v) {
		startAnim(R.id.botonListenEnjed, R.anim.anim_rotate);
		Speech("I enjoyed", 0.5f);
	}
	public void clickBtSpeakEnjed(View v) {
		startAnim(R.id.botonSpeakEnjed, R.anim.anim_scale);
		REQUEST_CODE = 2;
		startVoiceRecognitionActivity();
	}		
	public void clickBtListenKiss(View v) {
		startAnim(R.id.botonListenKiss, R.anim.anim_rotate);
		Speech("To kiss", 0.5f);
	}
	public void clickBtSpeakKiss(View v) {
		startAnim(R.id.botonSpeakKiss, R.anim.anim_scale);
		REQUEST_CODE = 3;
		startVoiceRecognitionActivity();
	}		
	public void clickBtListenKissed(View v) {
		startAnim(R.id.botonListenKissed, R.anim.anim_rotate);
		Speech("You kissed", 0.5f);
	}
	public void clickBtSpeakKissed(View v) {
		startAnim(R.id.botonSpeakKissed, R.anim.anim_scale);
		REQUEST_CODE = 4;
		startVoiceRecognitionActivity();
	}		
	public void clickBtListenClose(View v) {
		startAnim(R.id.botonListenClose, R.anim.anim_rotate);
		Speech("To close", 0.5f);
	}
	public void clickBtSpeakClose(View v) {
		startAnim(R.id.botonSpeakClose, R.anim.anim_scale);
		REQUEST_CODE = 5;
		startVoiceRecognitionActivity();
	}		
	public void clickBtListenClosed(View v) {
		startAnim(R.id.botonListenClosed, R.anim.anim_rotate);
		Speech("We closed", 0.5f);
	}
	public void clickBtSpeakClosed(View v) {
		startAnim(R.id.botonSpeakClosed, R.anim.anim_scale);
		REQUEST_CODE = 6;
		startVoiceRecognitionActivity();
	}		
	public void clickBtListenStudy(View v) {
		startAnim(R.id.botonListenStudy, R.anim.anim_rotate);
		Speech("To study", 0.5f);
	}
	public void clickBtSpeakStudy(View v) {
		startAnim(R.id.botonSpeakStudy, R.anim.anim_scale);
		REQUEST_CODE = 7;
		startVoiceRecognitionActivity();
	}			
	public void clickBtListenStudied(View v) {
		startAnim(R.id.botonListenStudied, R.anim.anim_rotate);
		Speech("I studied", 0.5f);
	}
	public void clickBtSpeakStudied(View v) {
		startAnim(R.id.botonSpeakStudied, R.anim.anim_scale);
		REQUEST_CODE = 8;
		startVoiceRecognitionActivity();
	}				
	public void clickBtListenDrop(View v) {
		startAnim(R.id.botonListenDrop, R.anim.anim_rotate);
		Speech("To drop", 0.5f);
	}
	public void clickBtSpeakDrop(View v) {
		startAnim(R.id.botonSpeakDrop, R.anim.anim_scale);
		REQUEST_CODE = 9;
		startVoiceRecognitionActivity();
	}			
	public void clickBtListenDropped(View v) {
		startAnim(R.id.botonListenDropped, R.anim.anim_rotate);
		Speech("She dropped", 0.5f);
	}
	public void clickBtSpeakDropped(View v) {
		startAnim(R.id.botonSpeakDropped, R.anim.anim_scale);
		REQUEST_CODE = 10;
		startVoiceRecognitionActivity();
	}	
	//RECONOCEDOR
			@Override
			protected void onActivityResult (int requestCode, int resultCode, Intent data) {       
				// Only successful recognitions are checked. A cancelled or failed recognition
				// gives no spoken feedback, and the superclass is called in every case.
				if (resultCode == RESULT_OK) {        
					ArrayList<String> listaResultados = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					// Only the recognizer's first candidate is checked. The match is exact and
					// case-sensitive, so only the spellings listed for each code are accepted.
					String comando = listaResultados.get(0);       
					//PAST VERBS
					if (requestCode == 1) {
						if(comando.equals("To enjoy")||(comando.equals("to enjoy"))){
							Speech("Congratulations", 0.8f);	
									            }
						else{Speech("Bad", 0.8f);}
					}
					if (requestCode == 2) {
						if(comando.equals("I enjoyed")||(comando.equals("i enjoyed"))){
							Speech("Congratulations", 0.8f);	
				              }
						else{Speech("Bad", 0.8f);}
					}
					if (requestCode == 3) {
						if(comando.equals("To kiss")||(comando.equals("to kiss"))){
							Speech("Congratulations", 0.8f);	
									            }
						else{Speech("Bad", 0.8f);}
					}
					if (requestCode == 4) {
						if(comando.equals("You kissed")||(comando.equals("you kissed"))){
							Speech("Congratulations", 0.8f);	
				              }
						else{Speech("Bad", 0.8f);}
					}
					if (requestCode == 5) {
						// This code also accepts "too close", which sounds the same as "to close"
						// when spoken.
						if(comando.equals("To close")||comando.equals("too close")||(comando.equals("to close"))){
							Speech("Congratulations", 0.8f);	
					            }
						else{Speech("Bad", 0.8f);}
					}
					if (requestCode == 6) {
						if(comando.equals("We closed")||(comando.equals("we closed"))){
							Speech("Congratulations", 0.8f);	
					              }
						else{Speech("Bad", 0.8f);}
					}
					if (requestCode == 7) {
						if(comando.equals("To study")||(comando.equals("to study"))){
							Speech("Congratulations", 0.8f);	
					            }
						else{Speech("Bad", 0.8f);}
					}
					if (requestCode == 8) {
						if(comando.equals("I studied")||(comando.equals("i studied"))){
							Speech("Congratulations", 0.8f);	
					              }
						else{Speech("Bad", 0.8f);}
					}
					if (requestCode == 9) {
						if(comando.equals("To drop")||(comando.equals("to drop"))){
							Speech("Congratulations", 0.8f);	
					            }
						else{Speech("Bad", 0.8f);}
					}
					if (requestCode == 10) {
						if(comando.equals("She dropped")||(comando.equals("she dropped"))){
							Speech("Congratulations", 0.8f);	
					             }
						else{Speech("Bad", 0.8f);}
					}
						
				}    
				super.onActivityResult(requestCode, resultCode, data);
			}
		//WEBVIEW 
    private void customWeb(int idWeb, String data) {
        // Pages are loaded from the asset URL with UTF-8 as the default text encoding. The
        // transparent background lets the layout behind each WebView show through.
        WebView webView = (WebView) this.findViewById(idWeb);
        webView.loadUrl(data);          
        WebSettings wv = webView.getSettings();
        wv.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.TRANSPARENT);            		            
        }  
  //TEXT TO SPEECH... 
	@Override
	public void onInit(int status) {
        // The status argument is not checked. The engine is set to US English, and the return code
        // of setLanguage decides whether the error toast appears.
        int lang = tts.setLanguage(new Locale("en", "US"));
        // Only these two language codes trigger the error toast. Any other result is ignored.
        if (lang == TextToSpeech.LANG_NOT_SUPPORTED
                | lang == TextToSpeech.LANG_MISSING_DATA) {
            Toast.makeText(PastVerbsActivity.this,
                    "ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED",
                    Toast.LENGTH_SHORT).show();
        }
		
	}

	@SuppressWarnings("deprecation")
	private void speak(String str) {
		

        // Holds the US English locale and is applied again before every utterance.
        final Locale spanish = new Locale("en", "US");

        tts.setLanguage(spanish);

        // QUEUE_FLUSH drops any utterance still queued or playing, so a new tap interrupts the
        // previous phrase.
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);

        tts.setSpeechRate((float) 0.0);

        tts.setPitch((float) 0.0);
    }
	@Override
	protected void onDestroy() {
		// The null check guards the speech engine before it is stopped and shut down. The player
		// is released without a check because onResume always assigns it.
		if (tts != null) {
            tts.stop();
            tts.shutdown();
        
		}
		sonido.release();
		super.onDestroy();
		
	}
	//MENSAJES
	private void Speech(String mensaje, float vel) {
			// The rate is set before speak queues the phrase, so the phrase uses vel: 0.8 for
			// feedback words and 0.5 for lesson phrases. Afterwards the rate is set back to 1.0.
			tts.setSpeechRate(vel);
			tts.setLanguage(new Locale("en", "US"));
			speak(mensaje);
			tts.setSpeechRate((float) 1.0);
			// Only the two feedback words get a toast, adding a Spanish translation. Lesson
			// phrases are spoken without any text.
			if (mensaje.equals("Bad")){
				Toast.makeText(getBaseContext(), "Bad (Mal, Intentalo de nuevo)", Toast.LENGTH_SHORT).show();}
			if (mensaje.equals("Congratulations")){
				Toast.makeText(getBaseContext(), "Congratulations (Felicitaciones)", Toast.LENGTH_SHORT).show();}					   				
		}
		
	//RECONOCEDOR DEL DISPOSITIVO
	private void startVoiceRecognitionActivity() {
		Intent reconocer = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);         
		// Asks the recognizer for US English so its transcripts match the English phrases compared
		// in onActivityResult.
		reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
		try {  
			startActivityForResult(reconocer, REQUEST_CODE);        	
		} catch (ActivityNotFoundException e) {         
			AlertDialog alertDialog;
			alertDialog = new AlertDialog.Builder(PastVerbsActivity.this).create();
			alertDialog.setTitle("Reconocimiento de voz");
			alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz, descarga google (google search)");
			alertDialog.setButton("Descargar", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					String url = "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox";
				    Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
				    PaginaApp.setData(Uri.parse(url));
				    startActivity(PaginaApp);
					
				}
				 
			});
			alertDialog.setIcon(R.drawable.ic_launcher);
			alertDialog.show();
		}     
	}
		
	//Comportamiento BOTONES
	private void startAnim(int boton, int animacion) {
		// Loads the given animation resource and starts it on the view with the given id. Every
		// check, listen and speak button uses this for visual feedback on a tap.
		Animation anim = AnimationUtils.loadAnimation(getBaseContext(), animacion);
		final View animRView = findViewById(boton);
		animRView.startAnimation(anim);
}
}
