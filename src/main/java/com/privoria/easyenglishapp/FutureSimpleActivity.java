/*
 * Shows a lesson screen on the simple future: it fills many WebViews with bundled HTML pages,
 * loads a banner ad, plays optional looping background music and runs listen, speak and
 * typed-answer exercises. Listen buttons read a fixed sentence aloud through the shared
 * TextToSpeech engine via Speech. Speak buttons store a number in REQUEST_CODE and launch speech
 * recognition, and onActivityResult uses that number to choose which sentences the first
 * recognized result must equal. Typed exercises go through rtaVpast, which compares an EditText's
 * contents with three accepted strings. The MediaPlayer in sonido is recreated in onResume and
 * released in onPause and onDestroy, and the mute flag decides whether it plays.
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

public class FutureSimpleActivity extends Activity implements TextToSpeech.OnInitListener{
	

	/**
	 * Background music player. It is replaced by a new instance on every onResume and released in
	 * onPause and onDestroy, so a reference to it is usable only between a resume and the next
	 * pause.
	 */
	MediaPlayer sonido;
	/**
	 * Set by each speak button just before startVoiceRecognitionActivity, passed to
	 * startActivityForResult and returned as requestCode. Values 1 to 14 each select one set of
	 * accepted sentences in onActivityResult. The starting value 0 is matched by no branch there.
	 */
	private int REQUEST_CODE = 0;	
	private TextToSpeech tts;
	/**
	 * Music plays when this is 1 and is stopped when it is 0. clickBtMute toggles it and onResume
	 * reads it to decide whether to start the new player.
	 */
	public int mute=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_future_simple);
				
		Context context = getApplicationContext();
		CharSequence text = ("Espera unos segundos mientras carga la ventana");
		int duration = Toast.LENGTH_LONG;

		Toast toast = Toast.makeText(context, text, duration);
		// The toast sits at the top of the screen, offset 100 pixels down, while the WebViews
		// below load their pages.
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.show();
		
		
				// Requests a banner for the adView. onResume later hides or shows the same view
				// depending on connectivity.
				AdView adView = (AdView) this.findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
		
		
		
		// The activity itself is the init listener, so onInit runs once the engine is ready and
		// sets US English there.
		tts = new TextToSpeech(this, this);

		
		// Each customWeb call binds one WebView id to one bundled page under simple_future. The
		// groups that follow cover the affirmative, negative and interrogative forms, and the last
		// call loads the exercises page.
		customWeb(R.id.webViewExpli	,"file:///android_asset/simple_future/expl.html");
		customWeb(R.id.webViewEstAfir	,"file:///android_asset/simple_future/estruc.html");
		customWeb(R.id.webViewEstAfirC	,"file:///android_asset/simple_future/estruc_c.html");
		customWeb(R.id.webViewNotaAfir,"file:///android_asset/simple_future/nota_afir.html");
		customWeb(R.id.webViewIliked	,"file:///android_asset/simple_future/iliked.html");
		customWeb(R.id.webViewIlikedC	,"file:///android_asset/simple_future/iliked_c.html");
		customWeb(R.id.webViewWeEnjoyed	,"file:///android_asset/simple_future/weenjoyed.html");
		customWeb(R.id.webViewWeEnjoyedC,"file:///android_asset/simple_future/weenjoyed_c.html");
		
		customWeb(R.id.webViewExpliNeg,"file:///android_asset/simple_future/expl_neg.html");
		customWeb(R.id.webViewEstNeg	,"file:///android_asset/simple_future/estruc_neg.html");
		customWeb(R.id.webViewNotaNeg	,"file:///android_asset/simple_future/nota_neg.html");
		customWeb(R.id.webViewEstNegLar	,"file:///android_asset/simple_future/estruc_negl.html");
		
		customWeb(R.id.webViewIrunNl	,"file:///android_asset/simple_future/irun_negl.html");
		customWeb(R.id.webViewIrunN	,"file:///android_asset/simple_future/irun_neg.html");
		customWeb(R.id.webViewSherunNl	,"file:///android_asset/simple_future/sherun_negl.html");
		customWeb(R.id.webViewSherunN	,"file:///android_asset/simple_future/sherun_neg.html");

		customWeb(R.id.webViewExpliInter,"file:///android_asset/simple_future/expl_inter.html");
		customWeb(R.id.webViewEstInter		,"file:///android_asset/simple_future/estruc_inter.html");
		customWeb(R.id.webViewEstInterRta	,"file:///android_asset/simple_future/estruc_inter_rta.html");

		customWeb(R.id.webViewRunInter	,"file:///android_asset/simple_future/irun_inter.html");
		customWeb(R.id.webViewRunInterRtaA	,"file:///android_asset/simple_future/irun_inter_rta_afir.html");
		customWeb(R.id.webViewRunInterRtaN	,"file:///android_asset/simple_future/irun_inter_rta_neg.html");
		
		customWeb(R.id.webViewPlayInter	 ,"file:///android_asset/simple_future/play_inter.html");
		customWeb(R.id.webViewPlayInterRtaA	,"file:///android_asset/simple_future/play_inter_rta_afir.html");
		customWeb(R.id.webViewPlayInterRtaN	,"file:///android_asset/simple_future/play_inter_rta_neg.html");
		
		customWeb(R.id.webViewEjer,"file:///android_asset/simple_future/ejer.html");


	}

	
	/**
	 * Closes this screen; the lifecycle then runs onPause and onDestroy, which release the music
	 * player and shut down the speech engine.
	 */
	public void clickBtBack(View v){
    		finish();
    	}
	
	/**
	 * Shows an informational dialog instead of a video. The OK listener has an empty body, so
	 * pressing it only dismisses the dialog.
	 */
	public void VideoTema(View v){	
		
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		alertDialog.setTitle("Muy pronto");
		alertDialog.setMessage("Video en desarrollo. Ten en cuenta que esta App la desarrolló una sola persona, lo cual implica que he tenido que trabajar en: el contenido, la metodología, el diseño, la programación, los videos y todo lo demás. Por favor ten paciencia mientras creo los nuevos videos. GRACIAS");
		alertDialog.setButton("OK",  new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		alertDialog.setIcon(R.drawable.ic_launcher);		
		alertDialog.show();
	}	
	
	/**
	 * Hides the soft keyboard. The window token comes from the ejer1A field, but every view in the
	 * activity's window shares that token, so the keyboard closes whichever field had focus.
	 */
	public void click(View v)
	{
		EditText Copy = (EditText) findViewById(R.id.ejer1A);
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(Copy.getWindowToken(), 0);
		
	}	
	
	
	/**
	 * Toggles the music. Turning it on releases the stopped player that onResume created and then
	 * creates, starts and loops a new one at volume 0.2, quieter than the 0.3 that onResume uses.
	 * Turning it off only stops the current player, and onPause releases it later.
	 */
	public void clickBtMute(View v){
		if(mute==0){
			// sonido is non-null here because onResume always assigns it before any button can be
			// pressed.
			sonido.release();
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);
			sonido.setVolume(0.2f,0.2f);
			ImageButton botonMute=(ImageButton)findViewById(R.id.botonMute);
			// bt_mute is shown while music plays and bt_nmute while it is off.
			botonMute.setBackgroundResource(R.drawable.bt_mute);
			mute=1;
		}
		else{sonido.stop();
			ImageButton botonMute=(ImageButton)findViewById(R.id.botonMute);
			botonMute.setBackgroundResource(R.drawable.bt_nmute);
			mute=0;
		}
	}
	
	/**
	 * Returns true if any reported network is CONNECTED. It returns false for an empty array.
	 */
	public static boolean verificaConexion(Context ctx) {
		// Stays false unless a pass of the loop finds a connected entry; the loop keeps going
		// after the first match.
		boolean bConectado = false;
		ConnectivityManager connec = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] redes = connec.getAllNetworkInfo();

		// Every reported network is checked
		for (int i = 0; i < redes.length; i++) {
			if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
				bConectado = true;
			}
		}
		return bConectado;
	}		
	
	@Override
	
	public void onResume(){
					
			// The player is recreated on every resume because onPause releases it, and a released
			// MediaPlayer cannot be started again.
			if(mute==1){
				sonido = MediaPlayer.create(this, R.raw.piano);
				sonido.start();           
				sonido.setLooping(true);
				sonido.setVolume(0.3f,0.3f);
			}
			// A player is created even when music is off, so sonido is non-null for the
			// unconditional release() calls in onPause and onDestroy.
			if(mute==0){
				sonido = MediaPlayer.create(this, R.raw.piano);
				sonido.stop();     				
			}				
				      
			// Connectivity is queried once per branch. When offline, GONE hides the banner and
			// also removes its space from the layout; when online, the banner is made visible
			// again.
			if (!verificaConexion(this)) {
		    	((AdView) findViewById(R.id.adView)).setVisibility(View.GONE);
			}	   
		    
		   if (verificaConexion(this)) {
		    	((AdView) findViewById(R.id.adView)).setVisibility(View.VISIBLE);
		   } 		    
		    
			super.onResume();
		}				
	
	@Override
	public void onPause(){
		// Releases the music while the screen is not visible. onResume restarts it if mute is 1.
		sonido.release();
		super.onPause();		   
	}

	
	
	
	/**
	 * Checks a typed answer. It flashes the check button, reads the EditText and accepts the text
	 * only if it exactly and case-sensitively equals one of the three strings, so an empty field
	 * or extra spaces fail. On success the field is disabled so the accepted answer can no longer
	 * be edited, and the method speaks "Congratulations". Otherwise it speaks "Bad" and the field
	 * stays editable. For example, "He will forget this incident" typed into ejer1A equals none of
	 * that exercise's strings, because its capital H differs, so it is rejected.
	 */
	private void rtaVpast(int idBt,int idText,String min,String may,String otr){
		startAnim(idBt, R.anim.anim_alpha); 	
	    EditText Text= (EditText)findViewById(idText);
	    String rta = Text.getText().toString();
	    	  if(rta.equals(min)||rta.equals(may)||rta.equals(otr)){
	    		  Text.setEnabled(false);
	    		  Speech("Congratulations",0.8f);
	    	  }
	    	  else{
	    		  Speech("Bad",0.8f);
	    	  }
	}	
	/**
	 * Each exercise handler passes its check button, its answer field and three accepted
	 * spellings. When two of the strings are the same, as in clickBtEjer3A, only two distinct
	 * answers are accepted.
	 */
	public void clickBtEjer1A(View v){rtaVpast(R.id.ejer1RtaA, R.id.ejer1A,"hell forget this incident","he will forget this incident","he'll forget this incident");}

	public void clickBtEjer1B(View v){
		rtaVpast(R.id.ejer1RtaB, R.id.ejer1B,"will he forget this incident?","Will He forget this incident?","will he forget this incident ?");}

	public void clickBtEjer2A(View v){rtaVpast(R.id.ejer2RtaA, R.id.ejer2A,"adam won't buy a new clock","adam will not buy a new clock","adam wont buy a new clock");}

	public void clickBtEjer2B(View v){rtaVpast(R.id.ejer2RtaB, R.id.ejer2B,"will Adam buy a new clock?","will adam buy a new clock?","will adam buy a new clock ?");}

	public void clickBtEjer3A(View v){rtaVpast(R.id.ejer3RtaA, R.id.ejer3A,"Alicia will eat with her boyfriend","alicia will eat with her boyfriend","alicia will eat with her boyfriend");}

	public void clickBtEjer3B(View v){rtaVpast(R.id.ejer3RtaB, R.id.ejer3B,"Alicia won't eat with her boyfriend","alicia wont eat with her boyfriend","alicia will not eat with her boyfriend");}

	public void clickBtEjer4A(View v){rtaVpast(R.id.ejer4RtaA, R.id.ejer4A,"we won't travel to Bogota the next year","we wont travel to bogota the next year","we will not travel to bogota the next year");}

	public void clickBtEjer4B(View v){rtaVpast(R.id.ejer4RtaB, R.id.ejer4B,"will We travel to bogota the next year?","will we travel to bogota the next year?","will we travel to bogota the next year ?");}		
	
	
	
	
	public void clickBtListenIliked(View v){
		// Listen handlers rotate their button and speak one fixed model sentence. The second
		// argument is the speech rate, where 1 is normal speed and smaller values are slower.
		startAnim(R.id.botonListenIliked, R.anim.anim_rotate);        
		Speech("She will play basketball tomorrow",0.7f);
    }
	
	public void clickBtSpeakIliked(View v){
		startAnim(R.id.botonSpeakIliked, R.anim.anim_scale);        
		// Speak handlers set REQUEST_CODE before launching recognition because
		// startVoiceRecognitionActivity reads the field rather than taking a parameter. Code 1
		// selects the sentence that clickBtListenIliked speaks.
		REQUEST_CODE =1;
		startVoiceRecognitionActivity();
    }
	
	public void clickBtListenWeEnjoyed(View v){
		startAnim(R.id.botonListenWeEnjoyed, R.anim.anim_rotate);        
		Speech("You will swim in the sea",0.3f);
    }	
	
	public void clickBtSpeakWeEnjoyed(View v){
		startAnim(R.id.botonSpeakWeEnjoyed, R.anim.anim_scale);        
		REQUEST_CODE =2;
		startVoiceRecognitionActivity();
    }	
	
	public void clickBtListenIrunNl(View v){
		startAnim(R.id.botonListenIrunNl, R.anim.anim_rotate);        
		Speech("She will not play basketball tomorrow",0.5f);
    }	
	
	public void clickBtSpeakIrunNl(View v){
		startAnim(R.id.botonSpeakIrunNl, R.anim.anim_scale);        
		REQUEST_CODE =3;
		startVoiceRecognitionActivity();
    }	
	
	public void clickBtListenIrunN(View v){
		startAnim(R.id.botonListenIrunN, R.anim.anim_rotate);        
		Speech("She won't play basketball tomorrow",0.5f);
    }	
	
	public void clickBtSpeakIrunN(View v){
		startAnim(R.id.botonSpeakIrunN, R.anim.anim_scale);        
		REQUEST_CODE =4;
		startVoiceRecognitionActivity();
    }	

	public void clickBtListenSherunNl(View v){
		startAnim(R.id.botonListenSherunNl, R.anim.anim_rotate);        
		Speech("You will not swim in the sea",0.5f);
    }	
	
	public void clickBtSpeakSherunNl(View v){
		startAnim(R.id.botonSpeakSherunNl, R.anim.anim_scale);        
		REQUEST_CODE =5;
		startVoiceRecognitionActivity();
    }	
	
	public void clickBtListenSherunN(View v){
		startAnim(R.id.botonListenSherunN, R.anim.anim_rotate);        
		Speech("You won't swim in the sea",0.5f);
    }	
	
	public void clickBtSpeakSherunN(View v){
		startAnim(R.id.botonSpeakSherunN, R.anim.anim_scale);        
		REQUEST_CODE =6;
		startVoiceRecognitionActivity();
    }	
	
	
	public void clickBtListenRunInter(View v){
		startAnim(R.id.botonListenRunInter, R.anim.anim_rotate);        
		Speech("will she play basketball tomorrow?",0.5f);
    }	
	
	public void clickBtSpeakRunInter(View v){
		startAnim(R.id.botonSpeakRunInter, R.anim.anim_scale);        
		REQUEST_CODE =7;
		// Code 7 is compared in onActivityResult with strings that end in "tomorrow", with no
		// question mark, unlike the sentence that clickBtListenRunInter speaks.
		startVoiceRecognitionActivity();
    }	
	
	public void clickBtListenRunInterRtaA(View v){
		startAnim(R.id.botonListenRunInterRtaA, R.anim.anim_rotate);        
		Speech("Yes, she will play basketball tomorrow",0.5f);
    }	
	
	public void clickBtSpeakRunInterRtaA(View v){
		startAnim(R.id.botonSpeakRunInterRtaA, R.anim.anim_scale);        
		REQUEST_CODE =8;
		startVoiceRecognitionActivity();
    }	
	
	public void clickBtListenRunInterRtaN(View v){
		startAnim(R.id.botonListenRunInterRtaN, R.anim.anim_rotate);        
		Speech("No, she won't play basketball tomorrow",0.5f);
    }	
	
	public void clickBtSpeakRunInterRtaN(View v){
		startAnim(R.id.botonSpeakRunInterRtaN, R.anim.anim_scale);        
		REQUEST_CODE =9;
		startVoiceRecognitionActivity();
    }	
	

	
	public void clickBtListenPlayInter(View v){
		startAnim(R.id.botonListenPlayInter, R.anim.anim_rotate);        
		Speech("will You swim in the sea?",0.5f);
    }	
	
	public void clickBtSpeakPlayInter(View v){
		startAnim(R.id.botonSpeakPlayInter, R.anim.anim_scale);        
		REQUEST_CODE =10;
		startVoiceRecognitionActivity();
    }	
	
	public void clickBtListenPlayInterRtaA(View v){
		startAnim(R.id.botonListenPlayInterRtaA, R.anim.anim_rotate);        
		Speech("Yes, I will swim in the sea",0.5f);
    }	
	
	public void clickBtSpeakPlayInterRtaA(View v){
		startAnim(R.id.botonSpeakPlayInterRtaA, R.anim.anim_scale);        
		REQUEST_CODE =11;
		startVoiceRecognitionActivity();
    }	
	
	public void clickBtListenPlayInterRtaN(View v){
		startAnim(R.id.botonListenPlayInterRtaN, R.anim.anim_rotate);        
		Speech("No, I won't swim in the sea",0.5f);
    }	
	
	public void clickBtSpeakPlayInterRtaN(View v){
		startAnim(R.id.botonSpeakPlayInterRtaN, R.anim.anim_scale);        
		REQUEST_CODE =12;
		startVoiceRecognitionActivity();
    }	

	
	public void clickBtListenIlikedC(View v){
		startAnim(R.id.botonListenIlikedC, R.anim.anim_rotate);        
		Speech("She'll play basketball tomorrow",0.7f);
    }	
	
	public void clickBtSpeakIlikedC(View v){
		startAnim(R.id.botonSpeakIlikedC, R.anim.anim_scale);        
		// Code 13 accepts the contracted "she'll" form and also the full "she will" form.
		REQUEST_CODE =13;
		startVoiceRecognitionActivity();
    }	
	
	public void clickBtListenWeEnjoyedC(View v){
		startAnim(R.id.botonListenWeEnjoyedC, R.anim.anim_rotate);        
		Speech("I'll sleep all night",0.5f);
    }	
	
	public void clickBtSpeakWeEnjoyedC(View v){
		startAnim(R.id.botonSpeakWeEnjoyedC, R.anim.anim_scale);        
		REQUEST_CODE =14;
		startVoiceRecognitionActivity();
    }	
	
	
	
	/**
	 * Handles recognition results. Only when the result is RESULT_OK does it take the first
	 * candidate from EXTRA_RESULTS, which the recognizer ranks highest. It compares that candidate
	 * exactly and case-sensitively with the accepted strings for requestCode, then speaks
	 * "Congratulations" or "Bad". A cancelled recognition speaks nothing. The fourteen if blocks
	 * are independent, and each code matches one of them at most.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){

		if (resultCode == RESULT_OK) {

			ArrayList<String> coincidencias = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Example: with requestCode 1, "she will play basketball tomorrow" equals the second
			// accepted string and is praised, while the same words followed by a period equal
			// neither string and are judged Bad.
			String comando = coincidencias.get(0);

			
			if (requestCode == 1) {
				if (!comando.equals("She will play basketball tomorrow")&&
					!comando.equals("she will play basketball tomorrow")			
						){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	

			if (requestCode == 2) {
				if (!comando.equals("You will swim in the sea")&&
					!comando.equals("you will swim in the sea")			
						){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	


			if (requestCode == 3) {
				if (!comando.equals("She will not play basketball tomorrow")&&
					!comando.equals("she will not play basketball tomorrow")			
						){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	

			if (requestCode == 4) {
				// Code 4 also accepts "wont" and "want", so the negative counts as correct when
				// the recognizer returns the contraction without its apostrophe or hears it as
				// "want".
				if (!comando.equals("She won't play basketball tomorrow")&&
					!comando.equals("she won't play basketball tomorrow")&&
					!comando.equals("she wont play basketball tomorrow")&&
					!comando.equals("she want play basketball tomorrow")			
						){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	

			if (requestCode == 5) {
				if (!comando.equals("You will not swim in the sea")&&
					!comando.equals("you will not swim in the sea")			
						){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	
			
			
			if (requestCode == 6) {
				if (!comando.equals("You won't swim in the sea")&&
					!comando.equals("you won't swim in the sea")&&
					!comando.equals("you wont swim in the sea")&&
					!comando.equals("you want swim in the sea")
				){
					Speech("Bad",0.8f);}
					else{
					Speech("Congratulations",0.8f);
				}
			}	

			if (requestCode == 7) {
				if (!comando.equals("will She play basketball tomorrow")&&
					!comando.equals("will she play basketball tomorrow")			
				){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	
			

			if (requestCode == 8) {
				if (!comando.equals("yes She will play basketball tomorrow")&&
					!comando.equals("yes she will play basketball tomorrow")			
				){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	
			
			
			if (requestCode == 9) {
				if (!comando.equals("no She won't play basketball tomorrow")&&
					!comando.equals("no she won't play basketball tomorrow")&&
					!comando.equals("no she wont play basketball tomorrow")&&
					!comando.equals("no she want play basketball tomorrow")
				){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	
						
				
			
			if (requestCode == 10) {
				if (!comando.equals("will You swim in the sea")&&
					!comando.equals("will you swim in the sea")			
				){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	
			
			

			if (requestCode == 11) {
				if (!comando.equals("yes I will swim in the sea")&&
					!comando.equals("yes i will swim in the sea")	
				){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	
			
			
						
			if (requestCode == 12) {
				// Code 12 accepts six forms: with and without the apostrophe, with "want", and
				// with an inserted "to", which the recognizer may return for the spoken
				// contraction.
				if (!comando.equals("no I won't swim in the sea")&&
					!comando.equals("no i won't swim in the sea")&&
					!comando.equals("no I wont swim in the sea")&&
					!comando.equals("no I want swim in the sea")&&
					!comando.equals("no I wont to swim in the sea")&&
					!comando.equals("no I want to swim in the sea")
				){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	

			
			if (requestCode == 13) {
				if (!comando.equals("she'll play basketball tomorrow")&&
					!comando.equals("She'll play basketball tomorrow")&&
					!comando.equals("she will play basketball tomorrow")
				){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	
			
			if (requestCode == 14) {
				if (!comando.equals("I'll sleep all night")&&
					!comando.equals("I will sleep all night")
				){
					Speech("Bad",0.8f);}
				else{
					Speech("Congratulations",0.8f);
				}
			}	

			

		}
		// Reached for every result, including cancelled ones, after any checks have run.
		super.onActivityResult(requestCode, resultCode, data);
	}

	
	/**
	 * Loads a bundled page into the WebView with the given id. It sets UTF-8 as the default
	 * encoding for pages that declare no charset and makes the background transparent, so the
	 * layout behind the text shows through.
	 */
	private void customWeb (int viewId, String url){
		WebView webView = (WebView)findViewById(viewId);
		webView.loadUrl(url);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.setBackgroundColor(Color.TRANSPARENT);
	}
	
	

	@Override	
	public void onInit(int status){
		// Sets US English once the engine reports that it is ready; the status value is not read
		// here.
		int lang = tts.setLanguage(new Locale("en", "US"));

		// Non-short-circuit | on booleans evaluates both comparisons, with the same result as ||.
		// Any other language result shows nothing.
		boolean result = (lang == TextToSpeech.LANG_MISSING_DATA |
				lang == TextToSpeech.LANG_NOT_SUPPORTED);
		if (result){
			Toast.makeText(this, "ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED",Toast.LENGTH_SHORT).show();
		}
	}	
	
	/**
	 * Queues str with QUEUE_FLUSH, which drops anything still being spoken, so a new tap cuts off
	 * the previous sentence. Speech calls this after setting the rate and sets the rate back to 1
	 * when it returns.
	 */
	private void speak(String str) {
		tts.setLanguage(new Locale("en", "US"));
		tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
		tts.setSpeechRate(0);
		tts.setPitch(0);
	}	
	
	@Override
	protected void onDestroy() {
		// Stops any speech in progress and frees the engine before the activity goes away.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		sonido.release();
		super.onDestroy();
		
	}		
	
			/**
			 * Speaks mensaje at rate vel, then restores rate 1 for later calls. The exact messages
			 * "Bad" and "Congratulations" also show a short toast with a Spanish gloss, so answer
			 * checks give both spoken and written feedback; any other sentence is only spoken.
			 */
			private void Speech(String mensaje,float vel) {
				tts.setSpeechRate(vel);
				tts.setLanguage(new Locale("en", "US"));
														
				speak(mensaje);
				tts.setSpeechRate(1);
				
				if(mensaje.equals("Bad")){Toast.makeText(getBaseContext(),"Bad (Mal, Intentalo de nuevo)",
						Toast.LENGTH_SHORT).show();}
				if(mensaje.equals("Congratulations")){Toast.makeText(getBaseContext(),"Congratulations (Felicitaciones)",
						Toast.LENGTH_SHORT).show();}	
			}

	
		/**
		 * Launches the platform speech recognizer for US English with the current REQUEST_CODE, so
		 * the result comes back to onActivityResult with that code. If no activity can handle the
		 * intent, a dialog instead offers a button that opens an app-store page for a search app
		 * that provides recognition.
		 */
		private void startVoiceRecognitionActivity() {

			Intent reconocer = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

			reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
			

			try {
				startActivityForResult(reconocer, REQUEST_CODE);

			} catch (ActivityNotFoundException e) {

	        	AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	        	
			      alertDialog.setTitle("Reconocimiento de voz");  
	            
	        	
		        alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz, descarga google (google search)");
		 
		        	        alertDialog.setButton("Descargar", new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		    	 		String url="https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox";
		    	 		Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
		    	 		PaginaApp.setData(Uri.parse(url));			
		    	 		startActivity(PaginaApp);		    			
		            
		            }
		        });
		 
		        alertDialog.setIcon(R.drawable.ic_launcher);
		 
		        alertDialog.show();  
		}
		}
		
		

	/**
	 * Loads the animation resource and runs it on the view with the given id, giving immediate
	 * visual feedback on the tapped button. The view is looked up by id, not taken from the View
	 * argument that the click handlers receive.
	 */
	private void startAnim(int boton, int animacion){
		    Animation anim = AnimationUtils.loadAnimation(getBaseContext(), animacion);
		    View animRView = findViewById(boton);
		    animRView.startAnimation(anim);	    
	}	
	
}
