/*
 * Runs a lesson screen on English possessive adjectives. It fills sixteen WebViews from bundled
 * HTML assets, plays looping background music that a button turns on and off, and speaks words and
 * sentences through TextToSpeech. In the spinner exercise, eight spinners share one options array,
 * and onItemSelected checks each spinner's position against its single right answer, speaks a
 * verdict and resets the spinner. In the speaking exercise, each Speak button stores a number in
 * REQUEST_CODE before starting the speech recognizer, and onActivityResult uses the returned
 * request code to pick the expected phrase. The MediaPlayer is built in onResume and released in
 * onPause and onDestroy, so the music code depends on that lifecycle order.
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
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The activity is itself the TextToSpeech init listener and the selection listener for all eight
 * spinners, so one onItemSelected serves every spinner and onInit runs once per engine created in
 * onCreate.
 */
public class PossessiveActivity extends Activity implements OnInitListener, OnItemSelectedListener{
	/**
	 * The eight exercise spinners. onItemSelected reads all of them on each event, so each must be
	 * assigned in onCreate before any selection can fire.
	 */
	Spinner Bracelet,Car, Pocket, Work, Screen, Name, Team, Country;
	/**
	 * Request code for the next recognizer launch, from 1 to 14, one per Speak button. It is sent
	 * with startActivityForResult, comes back as requestCode, and keeps the last value set until
	 * another button changes it.
	 */
	private int REQUEST_CODE = 0;
	MediaPlayer sonido;
	/**
	 * 1 while background music is meant to be playing and 0 while it is off. Both clickBtMute and
	 * onResume decide what to do with the player from this value.
	 */
	public int mute = 0;
	private TextToSpeech tts;
	/**
	 * Options shown by every spinner. Index 0 is the blank placeholder, so positions 1 to 7 map to
	 * My, Your, His, Her, Its, our and Their, and the answer checks in onItemSelected are written
	 * as these indexes.
	 */
	String[] posesivos = {"", "My", "Your", "His", "Her", "Its", "our", "Their"};
	/**
	 * Icon for each spinner row, parallel to posesivos by index. The placeholder row gets the
	 * select image and the seven answers get a transparent one, so both arrays must keep length
	 * eight.
	 */
	Integer[] images = {
			 R.drawable.select,
			 R.drawable.trasp,
			 R.drawable.trasp,
			 R.drawable.trasp,
			 R.drawable.trasp,
			 R.drawable.trasp,
			 R.drawable.trasp,
			 R.drawable.trasp,
			 };


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or every lookup returns
		// null.
		setContentView(R.layout.activity_possessive);
		Context context = getApplicationContext();
	    CharSequence text = "Espera unos segundos mientras carga la ventana";
	    int duration = Toast.LENGTH_LONG;
	    Toast  toast= Toast.makeText(context, text, duration);
	    toast.setGravity(Gravity.TOP, 0, 100);
	    toast.show();
		// The ad starts loading here. onResume later hides or shows the same view depending on
		// connectivity.
		AdView adView = (AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		// Each lesson WebView gets its own page from the adj_pos folder of the app's assets.
		customWeb(R.id.webViewAdjDem, "file:///android_asset/adj_pos/expl.html");
		customWeb(R.id.webViewMy, "file:///android_asset/adj_pos/my.html");
		customWeb(R.id.webViewYour, "file:///android_asset/adj_pos/your.html");
		customWeb(R.id.webViewHis, "file:///android_asset/adj_pos/his.html");
		customWeb(R.id.webViewHer, "file:///android_asset/adj_pos/her.html");
		customWeb(R.id.webViewIts, "file:///android_asset/adj_pos/its.html");
		customWeb(R.id.webViewOur, "file:///android_asset/adj_pos/our.html");
		customWeb(R.id.webViewTheir, "file:///android_asset/adj_pos/their.html");
		customWeb(R.id.webViewBro, "file:///android_asset/adj_pos/brother.html");
		customWeb(R.id.webViewBed, "file:///android_asset/adj_pos/bed.html");
		customWeb(R.id.webViewSister, "file:///android_asset/adj_pos/sister.html");
		customWeb(R.id.webViewCat, "file:///android_asset/adj_pos/cat.html");
		customWeb(R.id.webViewFea, "file:///android_asset/adj_pos/feathers.html");
		customWeb(R.id.webViewFamily, "file:///android_asset/adj_pos/family.html");
		customWeb(R.id.webViewHou, "file:///android_asset/adj_pos/house.html");
		customWeb(R.id.webViewEjer, "file:///android_asset/adj_pos/ejer.html");
		// Passing this as the listener means onInit runs later, once the engine is ready. Speech
		// calls made before that point may not be spoken.
		tts = new TextToSpeech(this, this);
		
		 // Each spinner gets the activity as listener and its own adapter over posesivos, so taps
		 // on any of them reach the same onItemSelected.
		 Car = (Spinner) findViewById(R.id.SpCar);
	        Car.setOnItemSelectedListener(this);

	        //instanciamos el adaptador con el layout tipo
	        Car.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));
	        
	        Pocket = (Spinner) findViewById(R.id.SpPocket);
	        Pocket.setOnItemSelectedListener(this);
	        Pocket.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));
	        
	        Bracelet = (Spinner) findViewById(R.id.SpBracelet);
	        Bracelet.setOnItemSelectedListener(this);
	        Bracelet.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));
	        
	        Work = (Spinner) findViewById(R.id.SpWork);
	        Work.setOnItemSelectedListener(this);
	        Work.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));
	        
	        Screen = (Spinner) findViewById(R.id.SpScreen);
	        Screen.setOnItemSelectedListener(this);
	        Screen.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));
	        
	        Name = (Spinner) findViewById(R.id.SpName);
	        Name.setOnItemSelectedListener(this);
	        Name.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));
	        
	        Team = (Spinner) findViewById(R.id.SpTeam);
	        Team.setOnItemSelectedListener(this);
	        Team.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));
	        
	        Country = (Spinner) findViewById(R.id.SpCountry);
	        Country.setOnItemSelectedListener(this);
	        Country.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));
		
	}
	/**
	 * Opens the topic video with whatever app handles ACTION_VIEW for that URL.
	 */
	public void VideoTema (View v){    
		  String url = "https://www.youtube.com/watch?v=3EY-BrBK1w4"; //coloca aquí la url                 
		  Intent PaginaApp = new Intent(Intent.ACTION_VIEW);         
		  PaginaApp.setData(Uri.parse(url));         
		  startActivity(PaginaApp);
		 }

/**
 * Finishing the activity leads to onPause and onDestroy, which release the player and shut down
 * the speech engine.
 */
public void clickBtBack(View v) {
		finish();
	}
	/**
	 * Flips mute between 0 and 1 and swaps the button background to match. The branch that starts
	 * music first calls release() on sonido, so it relies on onResume having already put a player
	 * there.
	 */
	public void clickBtMute(View v) {

		if (mute == 0) {
			// Each time the music is switched on, the old player is released and a new one starts
			// looping quietly (volume 0.2).
			sonido.release();
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true); // Set looping
			sonido.setVolume(0.2f, 0.2f);
			ImageButton btMute = (ImageButton) findViewById(R.id.botonMute);
			btMute.setBackgroundResource(R.drawable.bt_mute);
			mute = 1;
		} else {
			// stop() leaves the player allocated, and onPause still releases it later.
			sonido.stop();
			ImageButton btNMute = (ImageButton) findViewById(R.id.botonMute);
			btNMute.setBackgroundResource(R.drawable.bt_nmute);
			mute = 0;
		}

	}
	/**
	 * Returns true when at least one of the entries reported by the ConnectivityManager is
	 * CONNECTED. An empty list gives false.
	 */
	public static boolean verificaConexion(Context ctx) {
		boolean bConectado = false;
		ConnectivityManager connec = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No sólo wifi, también GPRS
		NetworkInfo[] redes = connec.getAllNetworkInfo();
		// este bucle debería no ser tan ñapa para no confiarnos
		for (int i = 0; i < redes.length; i++) {
			// ¿Tenemos conexión? ponemos a true
			if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
				bConectado = true;
			}
		}
		return bConectado;
	}
	/**
	 * The player is recreated on every resume to match mute. Both branches assign sonido, so
	 * onPause and onDestroy, which call release() without a check, always have a player.
	 */
	public void onResume() {

		if (mute == 1) {
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true); // Set looping
			sonido.setVolume(0.3f, 0.3f);
		}

		if (mute == 0) {
			sonido = MediaPlayer.create(this, R.raw.piano);
			// With music off, a player is still created and stopped, so sonido is never left
			// without a player for clickBtMute, onPause or onDestroy.
			sonido.stop();

		}

		// The ad view is hidden while there is no connection and shown again once verificaConexion
		// reports one. The check runs on every resume.
		if (verificaConexion(this) == false) {
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.setVisibility(View.GONE);
		}

		if (verificaConexion(this) == true) {
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
		}

		super.onResume();
	}

	@Override
	public void onPause() {
		// Releasing here frees the audio while the screen is hidden. onResume builds a new player,
		// so sonido is not played again until then.
		sonido.release();
		super.onPause();
	}
	/**
	 * Handles a change on any spinner by checking all eight, not only parent. Each spinner away
	 * from position 0 is graded, gets its verdict spoken, and is reset. Because every graded
	 * spinner goes back to 0 at once, normally only the one just changed is off 0 on entry.
	 */
	@Override
public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	int posCar = Car.getSelectedItemPosition();
	 int posPocket = Pocket.getSelectedItemPosition();
	 int posBracelet = Bracelet.getSelectedItemPosition();
	 int posWork = Work.getSelectedItemPosition();
	 int posScreen = Screen.getSelectedItemPosition();
	 int posName = Name.getSelectedItemPosition();
	 int posTeam = Team.getSelectedItemPosition();
	 int posCountry = Country.getSelectedItemPosition();
	 
	 // Example: choosing Its puts Car at 5, which fills in the sentence and says Congratulations.
	 // Any other position from 1 to 7 says Bad and leaves the sentence text unchanged.
	 if (posCar != 0) {
		 switch (posCar)
	        {
	        case 5:
	        	((TextView)findViewById(R.id.textViewCar)).setText("The car has ITS dirty chairs");
	        	Speech("Congratulations", 0.8f);
	        	break;
	        
	    		default:
	    			Speech("Bad", 0.8f);
	    		
	        }
	        // A new adapter puts the spinner back on the blank placeholder at position 0. This
	        // lets the user pick again, and a later event for another spinner does not grade this
	        // one a second time.
	        Car.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));

	    } 
	 
	 // Pocket expects position 3, His.
	 if (posPocket != 0) {
		 switch (posPocket)
	        {
	        case 3:
	        	((TextView)findViewById(R.id.textViewPocket)).setText("Brayan keeps HIS smartphone in the pocket");
	        	Speech("Congratulations", 0.8f);
	        	break;
	        
	    		default:
	    			Speech("Bad", 0.8f);
	    		
	        }
	        Pocket.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));

	    } 
	 
	 // Bracelet expects position 4, Her.
	 if (posBracelet != 0) {
		 switch (posBracelet)
	        {
	        case 4:
	        	((TextView)findViewById(R.id.textViewBracelet)).setText("Mary lost HER bracelet");
	        	Speech("Congratulations", 0.8f);
	        	break;
	        
	    		default:
	    			Speech("Bad", 0.8f);
	    		
	        }
	        Bracelet.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));

	    } 
	 
	 // Work expects position 7, Their.
	 if (posWork != 0) {
		 switch (posWork)
	        {
	        case 7:
	        	((TextView)findViewById(R.id.textViewWork)).setText("the children do THEIR homework");
	        	Speech("Congratulations", 0.8f);
	        	break;
	        
	    		default:
	    			Speech("Bad", 0.8f);
	    		
	        }
	        Work.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));

	    } 
	 
	 // Screen expects position 5, Its, the same index as Car.
	 if (posScreen != 0) {
		 switch (posScreen)
	        {
	        case 5:
	        	((TextView)findViewById(R.id.textViewScreen)).setText("The smartphone has ITS cracked screen");
	        	Speech("Congratulations", 0.8f);
	        	break;
	        
	    		default:
	    			Speech("Bad", 0.8f);
	    		
	        }
	        Screen.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));

	    } 
	  
	 // Name expects position 2, Your.
	 if (posName != 0) {
		 switch (posName)
	        {
	        case 2:
	        	((TextView)findViewById(R.id.textViewName)).setText("What is YOUR name?");
	        	Speech("Congratulations", 0.8f);
	        	break;
	        
	    		default:
	    			Speech("Bad", 0.8f);
	    		
	        }
	        Name.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));

	    } 
	 
	 // Team expects position 6, our.
	 if (posTeam != 0) {
		 switch (posTeam)
	        {
	        case 6:
	        	((TextView)findViewById(R.id.textViewTeam)).setText("this is OUR basketball team");
	        	Speech("Congratulations", 0.8f);
	        	break;
	        
	    		default:
	    			Speech("Bad", 0.8f);
	    		
	        }
	        Team.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));

	    } 
	 
	 // Country expects position 1, My.
	 if (posCountry != 0) {
		 switch (posCountry)
	        {
	        case 1:
	        	((TextView)findViewById(R.id.textViewCountry)).setText("I like MY country");
	        	Speech("Congratulations", 0.8f);
	        	break;
	        
	    		default:
	    			Speech("Bad", 0.8f);
	    		
	        }
	        Country.setAdapter(new MyAdapter(this, R.layout.custom_spinner, posesivos));

	    } 
	 
	
	
}

/**
 * Nothing needs to happen when a spinner loses its selection.
 */
@Override
public void onNothingSelected(AdapterView<?> parent) {
	
}
/**
 * Each Listen button animates itself and speaks its target word or phrase. His is spoken at rate
 * 0.8 and the others at 0.5.
 */
public void clickBtListenMy(View v) {startAnim(R.id.botonListenMy, R.anim.anim_rotate);
Speech ("My", 0.5f );}

/**
 * Each Speak button sets REQUEST_CODE before launching, because startVoiceRecognitionActivity
 * reads the field instead of taking a parameter. The codes 1 to 14 set here are the ones
 * onActivityResult tests.
 */
public void clickBtSpeakMy(View v) {
	startAnim(R.id.botonSpeakMy, R.anim.anim_scale);
	REQUEST_CODE = 1;
	startVoiceRecognitionActivity();}

public void clickBtListenYour(View v) {startAnim(R.id.botonListenYour, R.anim.anim_rotate);
Speech ("Your", 0.5f );}

public void clickBtSpeakYour(View v) {
	startAnim(R.id.botonSpeakYour, R.anim.anim_scale);
	REQUEST_CODE = 2;
	startVoiceRecognitionActivity();}

public void clickBtListenHis(View v) {startAnim(R.id.botonListenHis, R.anim.anim_rotate);
Speech ("His", 0.8f );}

public void clickBtSpeakHis(View v) {
	startAnim(R.id.botonSpeakHis, R.anim.anim_scale);
	REQUEST_CODE = 3;
	startVoiceRecognitionActivity();}

public void clickBtListenHer(View v) {startAnim(R.id.botonListenHer, R.anim.anim_rotate);
Speech("Her", 0.5f );}

public void clickBtSpeakHer(View v) {
	startAnim(R.id.botonSpeakHer, R.anim.anim_scale);
	REQUEST_CODE = 4;
	startVoiceRecognitionActivity();}

public void clickBtListenIts(View v) {startAnim(R.id.botonListenIts, R.anim.anim_rotate);
 Speech ("Its", 0.5f ); }

public void clickBtSpeakIts(View v) {
	startAnim(R.id.botonSpeakIts, R.anim.anim_scale);
	REQUEST_CODE = 5;
	startVoiceRecognitionActivity(); }

public void clickBtListenOur(View v) {startAnim(R.id.botonListenOur, R.anim.anim_rotate);
Speech ("Our", 0.5f );}

public void clickBtSpeakOur(View v) {
	startAnim(R.id.botonSpeakOur, R.anim.anim_scale);
	REQUEST_CODE = 6;
	startVoiceRecognitionActivity();}

public void clickBtListenTheir(View v) {startAnim(R.id.botonListenTheir, R.anim.anim_rotate);
Speech ("Their", 0.5f );}

public void clickBtSpeakTheir(View v) {
	startAnim(R.id.botonSpeakTheir, R.anim.anim_scale);
	REQUEST_CODE = 7;
	startVoiceRecognitionActivity();}

/**
 * From here on the exercises are whole phrases, codes 8 to 14, and each is compared as a complete
 * sentence.
 */
public void clickBtListenBro(View v) {startAnim(R.id.botonListenBro, R.anim.anim_rotate);
Speech ("My brother", 0.5f );}

public void clickBtSpeakBro(View v) {
	startAnim(R.id.botonSpeakBro, R.anim.anim_scale);
	REQUEST_CODE = 8;
	startVoiceRecognitionActivity();}

public void clickBtListenBed(View v) {startAnim(R.id.botonListenBed, R.anim.anim_rotate);
Speech("Your bedroom", 0.5f );}

public void clickBtSpeakBed(View v) {
	startAnim(R.id.botonSpeakBed, R.anim.anim_scale);
	REQUEST_CODE = 9;
	startVoiceRecognitionActivity();}

public void clickBtListenSister(View v) {startAnim(R.id.botonListenSister, R.anim.anim_rotate);
Speech ("She is his sister", 0.5f );}

public void clickBtSpeakSister(View v) {
	startAnim(R.id.botonSpeakSister, R.anim.anim_scale);
	REQUEST_CODE = 10;
	startVoiceRecognitionActivity();}

public void clickBtListenCat(View v) {startAnim(R.id.botonListenCat, R.anim.anim_rotate);
Speech ("It is her umbrella", 0.5f );}

public void clickBtSpeakCat(View v) {
	startAnim(R.id.botonSpeakCat, R.anim.anim_scale);
	REQUEST_CODE = 11;
	startVoiceRecognitionActivity();}

public void clickBtListenFea(View v) {startAnim(R.id.botonListenFea, R.anim.anim_rotate);
Speech ("Those are its feathers", 0.5f );}

public void clickBtSpeakFea(View v) {
	startAnim(R.id.botonSpeakFea, R.anim.anim_scale);
	REQUEST_CODE = 12;
	startVoiceRecognitionActivity();}

public void clickBtListenFamily(View v) {startAnim(R.id.botonListenFamily, R.anim.anim_rotate);
Speech ("This is our family", 0.5f );}

public void clickBtSpeakFamily(View v) {
	startAnim(R.id.botonSpeakFamily, R.anim.anim_scale);
	REQUEST_CODE = 13;
	startVoiceRecognitionActivity();}

public void clickBtListenHou(View v) {startAnim(R.id.botonListenHou, R.anim.anim_rotate);
 Speech ("Their house", 0.5f );}

public void clickBtSpeakHou(View v) {
	startAnim(R.id.botonSpeakHou, R.anim.anim_scale);
	REQUEST_CODE = 14;
	startVoiceRecognitionActivity();}
	/**
	 * Grades a spoken answer. On RESULT_OK it compares the recognizer's first result with the
	 * spellings listed for the request code. Matching is exact, so any difference in case,
	 * punctuation or spacing counts as Bad unless that exact form is listed. A cancelled
	 * recognition speaks nothing.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
		{
		if (resultCode == RESULT_OK)
		{
		// The recognizer returns a list of candidate transcriptions, and only the first one is
		// graded.
		ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		String comando = matches.get(0);

		// The request codes are distinct, so at most one of the following blocks runs for a given
		// result.
		if (requestCode == 1){
			if (comando.equals("My") || comando.equals("my"))
			{	Speech ("Congratulations", 0.8f ); }
			else
			{ Speech ("Bad",0.8f);	}		
			}
		if (requestCode == 2){
			// Besides the word itself, another transcription of the same sound is also accepted,
			// such as "you are" here.
			if (comando.equals("you are") || comando.equals("your"))
			{	Speech ("Congratulations",0.8f ); }
			else
			{	Speech("Bad",0.8f); }		
			}
		if (requestCode == 3){
			// This code has three outcomes. The listed matches say Congratulations, the two
			// contracted forms say regular, and anything else says Bad. Speech shows no toast for
			// regular, so that verdict is only heard.
			if (comando.equals("yes") || comando.equals("his") || comando.equals("he s"))
			{	Speech ("Congratulations",0.8f ); }
			else if (comando.equals("He\u00b4s") || comando.equals("he's"))	
			{	Speech ("regular",0.8f ); }
			else {
			Speech ("Bad",0.8f);
			}			
			}
		if (requestCode == 4){
			if (comando.equals("Her") || comando.equals("her"))
			{	Speech ("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );	}			
			}
		if (requestCode == 5){
			if (comando.equals("its") || comando.equals("it's"))
			{	Speech("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );}			
			}	
		if (requestCode == 6){
			// Sound-alike transcriptions such as hour count as correct for our.
			if (comando.equals("our") || comando.equals("hour") || comando.equals ("I wear"))
			{	Speech("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );}			
			}
		if (requestCode == 7){
			if (comando.equals("there") || comando.equals("their"))
			{	Speech("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );}			
			}
		if (requestCode == 8){
			if (comando.equals("My brother") || comando.equals("my brother"))
			{	Speech("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );}			
			}
		if (requestCode == 9){
			if (comando.equals("Your bedroom") || comando.equals("your bedroom"))
			{	Speech("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );}			
			}
		if (requestCode == 10){
			if (comando.equals("She is his sister") || comando.equals("she is his sister"))
			{	Speech("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );}			
			}
		if (requestCode == 11){
			// Both the full and the contracted "it is" forms are accepted for this phrase.
			if (comando.equals("It is her umbrella") || comando.equals("it's her umbrella") || comando.equals("it is her umbrella"))
			{	Speech("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );}			
			}
		if (requestCode == 12){
			if (comando.equals("Those are its feathers") || comando.equals("those are its feathers"))
			{	Speech("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );}			
			}
		if (requestCode == 13){
			if (comando.equals("This is our family") || comando.equals("this is our family"))
			{	Speech("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );}			
			}
		if (requestCode == 14){
			if (comando.equals("Their house") || comando.equals("their house"))
			{	Speech("Congratulations",0.8f );}
			else
			{	Speech("Bad",0.8f );}			
			}

	}
		// super is called whether or not the result was OK.
		super.onActivityResult(requestCode, resultCode, data);
	}
		/**
		 * Loads one asset page into a WebView with UTF-8 as the default encoding and a transparent
		 * background, so the layout behind it shows through. onCreate calls it once for each
		 * lesson view.
		 */
		private void customWeb(int id, String path)	{
			// Obtenemos el control webView a partir del layout
			WebView view = (WebView) findViewById(id);
			// Cargamos la web, definida en el html que está en la carpeta assets, en el
			// control webView
			view.loadUrl(path);
			// Definimos el encoding de la web
			view.getSettings().setDefaultTextEncodingName("utf-8");
			// Definimos el color de fondo de la web (podemos especificar el color en
			// hexadecimal o el nombre del color)
			view.setBackgroundColor(Color.TRANSPARENT);
		}
		/**
		 * This only warns with a toast when English is missing. Any other result is ignored.
		 */
		@Override public void onInit(int status) {
			// The language set here is set again before every utterance by Speech and speak.
			int lang = tts.setLanguage(new Locale("en", "US"));
			boolean a = (lang == TextToSpeech.LANG_MISSING_DATA);
			boolean b = (lang == TextToSpeech.LANG_NOT_SUPPORTED);
			if (a | b ) {
			 	Toast.makeText(this, "ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
			}
		}
 
		/**
		 * Queues str with QUEUE_FLUSH, which drops any utterance still waiting, so a quick second
		 * tap cuts off the first. The rate and pitch set afterwards only affect later calls, and
		 * the pitch set here carries over to every later utterance.
		 */
		private void speak(String str) {
			 
			tts.setLanguage(new Locale("en","US"));
			tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
			tts.setSpeechRate(0);
			tts.setPitch(0);
		}
		/**
		 * Stops and shuts down the speech engine if one was created, then releases the player
		 * before the activity goes away.
		 */
		@Override
		protected void onDestroy() {
			if (tts!=null) {
		   	 tts.stop();
		       tts.shutdown();
		     }
			sonido.release();
		    super.onDestroy();
		}
		  /**
		   * Speaks mensaje at rate vel: 0.5 for lesson phrases and 0.8 for verdicts, where 1 is
		   * normal speed. Only the two verdict words also show a toast with a Spanish translation.
		   * Rate 1 is set again after queueing, overriding the 0 that speak leaves behind.
		   */
		  private void Speech(String mensaje, float vel) {
		 tts.setSpeechRate(vel);
		 tts.setLanguage(new Locale("en","US"));
		 speak (mensaje);	
		 tts.setSpeechRate(1);
		 if (mensaje.equals("Bad"))
		    Toast.makeText (getBaseContext(),"Bad (Mal, Intentalo de nuevo)", Toast.LENGTH_SHORT).show();
		 if (mensaje.equals("Congratulations"))
			 Toast.makeText(getBaseContext(), "Congratulations (Felicitaciones)", Toast.LENGTH_SHORT).show(); }
	/**
	 * Launches the system recognizer for US English with the current REQUEST_CODE. When no
	 * activity can handle the intent, it shows a dialog whose button opens the store page in the
	 * URL for an app that provides recognition.
	 */
	private void startVoiceRecognitionActivity()
{ Intent reconocer = new Intent (RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
	 try { startActivityForResult(reconocer, REQUEST_CODE); }
	   catch (ActivityNotFoundException e)
	    { // si el teléfono no cuenta con reconocimiento de voz 
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Reconocimiento de voz");
		alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz, descarga google (google search)");
		alertDialog.setButton("Descargar", new DialogInterface.OnClickListener() { public void
		  onClick(DialogInterface dialog, int which) {
		  String url = "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox"; 
		  Intent PaginaApp = new Intent(Intent.ACTION_VIEW);  PaginaApp.setData(Uri.parse(url));
		  startActivity(PaginaApp); } });
		alertDialog.setIcon(R.drawable.ic_launcher); alertDialog.show();
	               }  }
	  /**
	   * Loads an animation resource and plays it on the view with the given id. Listen buttons use
	   * a rotation and Speak buttons use a scale.
	   */
	  private void startAnim(int boton, int animacion) {
		  Animation anim = AnimationUtils.loadAnimation(getBaseContext(),
		    animacion); // 1.- Cargar la animación que acabas de crear
		  View animRView = findViewById(boton); // 2.- Obtener el control
		                                           // donde aplicarás la animación
		  animRView.startAnimation(anim); // 3.- Iniciar o disparar la animación
		   
		 }

/**
 * A non-static inner class, so it reads the activity's posesivos and images arrays and its layout
 * inflater. The objects array passed in only sets the item count, so it must have the same length
 * as those arrays.
 */
public class MyAdapter extends ArrayAdapter<String> {
	 
	 
    public MyAdapter(Context ctx, int txtViewResourceId, String[] objects) {
        super(ctx, txtViewResourceId, objects);
    }
 
    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }
 
    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }
 
    /**
     * Inflates a fresh row on every call and ignores convertView, so the closed spinner and each
     * drop-down row are built the same way. Example: position 3 shows His with the transparent
     * icon, and position 0 shows empty text with the select icon.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = getLayoutInflater();
    View mySpinner = inflater.inflate(R.layout.custom_spinner, parent, false);
    
    TextView main_text = (TextView) mySpinner .findViewById(R.id.textView2);
    main_text.setText(posesivos[position]);
    
    ImageView left_icon = (ImageView) mySpinner .findViewById(R.id.imageView1);
    left_icon.setImageResource(images[position]);
    
 
    return mySpinner;
}

}  
	}
