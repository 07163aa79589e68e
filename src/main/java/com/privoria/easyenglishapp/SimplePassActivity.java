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

/**
 * Simple past lesson screen: HTML explanation pages, typed exercises checked against fixed
 * answers, and listen/speak drills using text to speech and speech recognition.
 */
public class SimplePassActivity extends Activity implements TextToSpeech.OnInitListener
{

	MediaPlayer sonido;
	private TextToSpeech tts;
	/**
	 * Starts at 0, which matches no branch in onActivityResult, so a recognition result is ignored
	 * until a speak button sets a code.
	 */
	private int REQUEST_CODE=0;
	public int mute = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_pass);

		Context context = getApplicationContext();
	    CharSequence text = "Espera unos segundos mientras carga la ventana";
	    int duration = Toast.LENGTH_LONG;
	    Toast toast = Toast.makeText(context, text, duration);
	    // Shown at the top with a 100 pixel vertical offset so it does not cover the lower part of
	    // the screen while the web views load.
	    toast.setGravity(Gravity.TOP, 0, 100);
	    toast.show();
	    
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // The ad is requested once here; onResume only changes its visibility depending on
	    // connectivity.
	    mAdView.loadAd(adRequest);
  
	    // The activity is its own init listener; onInit runs later, once the engine is ready.
	    tts = new TextToSpeech(this,this);
	    
	    //WebView
	    customWeb(R.id.webViewExpli,"file:///android_asset/simple_past/expl.html");
		customWeb(R.id.webViewEstAfir,"file:///android_asset/simple_past/estruc.html");
		customWeb(R.id.webViewNotaAfir,"file:///android_asset/simple_past/nota_afir.html");
		customWeb(R.id.webViewIliked,"file:///android_asset/simple_past/iliked.html");
		customWeb(R.id.webViewWeEnjoyed,"file:///android_asset/simple_past/weenjoyed.html");
		customWeb(R.id.webViewExpliNeg,"file:///android_asset/simple_past/expl_neg.html");
		customWeb(R.id.webViewEstNeg,"file:///android_asset/simple_past/estruc_neg.html");
		customWeb(R.id.webViewNotaNeg,"file:///android_asset/simple_past/nota_neg.html");
		customWeb(R.id.webViewEstNegLar,"file:///android_asset/simple_past/estruc_negl.html");
		customWeb(R.id.webViewIrunNl,"file:///android_asset/simple_past/irun_negl.html");
		customWeb(R.id.webViewIrunN,"file:///android_asset/simple_past/irun_neg.html");
		customWeb(R.id.webViewSherunNl,"file:///android_asset/simple_past/sherun_negl.html");
		customWeb(R.id.webViewSherunN,"file:///android_asset/simple_past/sherun_neg.html");
		customWeb(R.id.webViewExpliInter,"file:///android_asset/simple_past/expl_inter.html");
		customWeb(R.id.webViewEstInter,"file:///android_asset/simple_past/estruc_inter.html");
		customWeb(R.id.webViewEstInterRta,"file:///android_asset/simple_past/estruc_inter_rta.html");
		customWeb(R.id.webViewRunInter,"file:///android_asset/simple_past/irun_inter.html");
		customWeb(R.id.webViewRunInterRtaA,"file:///android_asset/simple_past/irun_inter_rta_afir.html");
		customWeb(R.id.webViewRunInterRtaN,"file:///android_asset/simple_past/irun_inter_rta_neg.html");
		customWeb(R.id.webViewPlayInter,"file:///android_asset/simple_past/play_inter.html");
		customWeb(R.id.webViewPlayInterRtaA,"file:///android_asset/simple_past/play_inter_rta_afir.html");
		customWeb(R.id.webViewPlayInterRtaN,"file:///android_asset/simple_past/play_inter_rta_neg.html");
		customWeb(R.id.webViewEjer,"file:///android_asset/simple_past/ejer.html");

		
	}//Fin Oncreate

	//Metodo para volver atras cerrando la actividad
	public void clickBtBack (View v)
	{
		finish();
	}//Fin ClickBtBack
	
	//Metodo que avisa que el video del tema aun no esta disponible
	public void VideoTema(View v)
	{
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Muy pronto");
		alertDialog.setMessage("Video en desarrollo. Ten en cuenta que esta App la desarrolló una sola persona, lo cual implica que he tenido que trabajar en: el contenido, la metodología, el diseño, la programación, los videos y todo lo demás. Por favor ten paciencia mientras creo los nuevos videos. GRACIAS");
		// The listener is empty because tapping OK only needs to close the dialog.
		alertDialog.setButton("OK",new DialogInterface.OnClickListener(){public void onClick(DialogInterface dialog, int which){}});
	    alertDialog.setIcon(R.drawable.ic_launcher);
	    alertDialog.show();
	}//Fin VideoTema 
	
//-----------------------------Metodo para ocultar teclado-------------------------

	public void click (View v) {
		
		EditText Copy=(EditText)findViewById(R.id.ejer1A);
		
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The window token is shared by every view in the window, so using ejer1A's token hides
		// the keyboard whatever field has focus.
		imm.hideSoftInputFromWindow(Copy.getWindowToken(), 0);
	}//Fin click
	
	//----------------------------Metodos para audio--------------------------
	// Metodo para activar o desactivar musica en segundo plano
	public void clickBtMute(View v)
		{
		// Toggles the music: from 0 it creates a looping player at volume 0.2 and sets mute to 1;
		// from 1 it stops the player and sets mute back to 0.
		if( mute == 0){
		        sonido.release();
		        sonido = MediaPlayer.create(this, R.raw.piano);
		        sonido.start();
		        sonido.setLooping(true); 
		        sonido.setVolume((float)0.2,(float)0.2);
		        ImageButton boton=(ImageButton)findViewById(R.id.botonMute);
		        boton.setBackgroundResource(R.drawable.bt_mute);
		        mute = 1;
		}
		else{
		    sonido.stop();
		    ImageButton boton=(ImageButton)findViewById(R.id.botonMute);
	        boton.setBackgroundResource(R.drawable.bt_nmute);
		    mute = 0;
		}
}//Fin clickbtMute

	// verificar la conexión de red o Internet.
	public static boolean verificaConexion(Context ctx)
	{
	    boolean bConectado = false;
	    ConnectivityManager connec = (ConnectivityManager) ctx.
	    getSystemService(Context.CONNECTIVITY_SERVICE);
	    // No sólo wifi, también GPRS
	    NetworkInfo[] redes = connec.getAllNetworkInfo();
	    // revisa todas las redes
	    for (int i = 0; i < redes.length; i++)
	    {
	      // ¿Tenemos conexión? ponemos a true
	      if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
	        bConectado = true;
	      }
	    }
	    return bConectado;
	}//Fin verificarConexion

	//Metodo que se ejecuta al reanudar la actividad
	public void onResume()
   	{

        // mute is 1 while background music plays and 0 while it is off; each resume builds a new
        // looping player at volume 0.3 when music is on.
        if(mute == 1){
            sonido= MediaPlayer.create(this, R.raw.piano);
            sonido.start();
            sonido.setLooping(true);
            sonido.setVolume((float)0.3,(float)0.3);
        }
        // Creating a player even when music is off gives sonido a value before onPause and
        // onDestroy call release() on it, since onResume always runs before onPause.
        if(mute == 0){
            sonido= MediaPlayer.create(this, R.raw.piano);
            sonido.stop();
        }

        // verifica la conexión dentro de la aplicación
        if (!verificaConexion(SimplePassActivity.this)) {
            // si no existe conexión esconder la publicidad
            AdView mAdView = (AdView) findViewById(R.id.adView);
            mAdView.setVisibility(View.GONE);
        }

        if (verificaConexion(SimplePassActivity.this)) {
            // si existe conexión mostramos a publicidad
            AdView mAdView = (AdView) findViewById(R.id.adView);
            mAdView.setVisibility(View.VISIBLE);
        }

        // super.onResume() runs after the music and ad setup, so that setup happens before the
        // base class resumes.
        super.onResume();

   	}//Fin onResume
	
	public void onPause(){
		// Assumes sonido was set by onResume, which always runs before onPause.
		sonido.release();
		super.onPause();
	}//Fin onPause
	
	//-----------------------------Ejercicios------------------------------
	
	private void rtaVpast(int idBt, int idText,String min,String may,String otr)
	{
		startAnim(idBt,R.anim.anim_alpha);
		EditText Text = (EditText) findViewById(idText);
		String rta = Text.getText().toString();
		
		// The typed answer must equal one of the three strings exactly, including case and spaces.
		// "Ashley worked the last week" passes; the same text with a trailing space fails.
		if( !(rta.equals(min) || rta.equals(may)  || rta.equals(otr)  ) ){
			Speech("Bad",0.8f);}
		else{Text.setEnabled(false); Speech("Congratulations",0.8f);}
	}
	public void clickBtEjer1A(View v){
		rtaVpast(R.id.ejer1RtaA,R.id.ejer1A,"Ashley worked the last week","ashley worked the last week","Ashley Worked the last week");
	}
	public void clickBtEjer1B(View v){
		rtaVpast(R.id.ejer1RtaB,R.id.ejer1B,"Did Ashley work the last week?","did ashley work the last week?","did ashley work the last week ?");
	}
	public void clickBtEjer2A(View v){
		rtaVpast(R.id.ejer2RtaA,R.id.ejer2A,"mary and emma didn't close the store","mary and emma didnt close the store","mary and emma did not close the store");
	}
	public void clickBtEjer2B(View v){
		rtaVpast(R.id.ejer2RtaB,R.id.ejer2B,"Did Mary and Emma close the store?","did mary and emma close the store?","did mary and emma close the store ?");
	}
	public void clickBtEjer3A(View v){
		rtaVpast(R.id.ejer3RtaA,R.id.ejer3A,"You studied for the exam","you studied for the exam","You studied for the exam");
	}
	public void clickBtEjer3B(View v){
		rtaVpast(R.id.ejer3RtaB,R.id.ejer3B,"you didn't study for the exam","you didnt study for the exam","you did not study for the exam");
	}
	public void clickBtEjer4A(View v){
		rtaVpast(R.id.ejer4RtaA,R.id.ejer4A,"john didn't drop the phone","john didnt drop the phone","john did not drop the phone");
	}
	public void clickBtEjer4B(View v){
		rtaVpast(R.id.ejer4RtaB,R.id.ejer4B,"did john drop the phone?","Did John drop the phone?","did john drop the phone ?");
	}
//--------------Ejercicio dinamico------------//
	
	//I liked
	   //Escuchar
		public void clickBtListenIliked(View v)
		{	
			startAnim(R.id.botonListenIliked,R.anim.anim_rotate);//Animacion
			Speech("I liked the lunch",0.5f);//TTS
		}
	   //Hablar
        public void clickBtSpeakIliked(View v)
        {
            startAnim(R.id.botonSpeakIliked,R.anim.anim_scale);//Animacion
            // REQUEST_CODE is set before the recognizer starts so onActivityResult knows which
            // phrase to check; each speak button uses its own value from 1 to 12.
            REQUEST_CODE = 1;
        	startVoiceRecognitionActivity();//Sr
        }
    //We enjoyed
      //  Escuchar
        public void clickBtListenWeEnjoyed(View v)
        {	
            startAnim(R.id.botonListenWeEnjoyed,R.anim.anim_rotate);//Animacion
            Speech("We enjoyed the game",0.5f);//TTS
        }
      //  Hablar
        public void clickBtSpeakWeEnjoyed(View v)
        {
            startAnim(R.id.botonSpeakWeEnjoyed,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 2;
            startVoiceRecognitionActivity();//Sr
        }
    //I didn't like
      //  Escuchar
        public void clickBtListenIrunNl(View v)
        {	
            startAnim(R.id.botonListenIrunNl,R.anim.anim_rotate);//Animacion
            Speech("I did not like the lunch",0.5f);//TTS
        }
      //  Hablar
        public void clickBtSpeakIrunNl(View v)
        {
            startAnim(R.id.botonSpeakIrunNl,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 3;
            startVoiceRecognitionActivity();//Sr
        }
    //I didn't like corto
      //  Escuchar
        public void clickBtListenIrunN(View v)
        {
            startAnim(R.id.botonListenIrunN,R.anim.anim_rotate);//Animacion
            Speech("I didn't like the lunch",0.5f);//TTS
        }
      //  Hablar
        public void clickBtSpeakIrunN(View v)
        {
            startAnim(R.id.botonSpeakIrunN,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 4;
            startVoiceRecognitionActivity();//Sr
        }

    //We didn't enjoy
      //  Escuchar
        public void clickBtListenSherunNl(View v)
        {
            startAnim(R.id.botonListenSherunNl,R.anim.anim_rotate);//Animacion
            Speech("We did not enjoy the game",0.5f);//TTS
        }
      //  Hablar
        public void clickBtSpeakSherunNl(View v)
        {
            startAnim(R.id.botonSpeakSherunNl,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 5;
            startVoiceRecognitionActivity();//Sr
        }
    //We didn't enjoy corto
      //  Escuchar
        public void clickBtListenSherunN(View v)
        {
            startAnim(R.id.botonListenSherunN,R.anim.anim_rotate);//Animacion
            Speech("We didn't enjoy the game",0.5f);//TTS
        }
      //  Hablar
        public void clickBtSpeakSherunN(View v)
        {
            startAnim(R.id.botonSpeakSherunN,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 6;
            startVoiceRecognitionActivity();//Sr
        }
    //Did ... Like?
        //  Escuchar
        public void clickBtListenRunInter(View v)
        {
            startAnim(R.id.botonListenRunInter,R.anim.anim_rotate);//Animacion
            Speech("Did You like the lunch?",0.5f);//TTS
        }
        //  Hablar
        public void clickBtSpeakRunInter(View v)
        {
            startAnim(R.id.botonSpeakRunInter,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 7;
            startVoiceRecognitionActivity();//Sr
        }
    //Yes, I liked ...
        //  Escuchar
        public void clickBtListenRunInterRtaA(View v)
        {
            startAnim(R.id.botonListenRunInterRtaA,R.anim.anim_rotate);//Animacion
            Speech("Yes, I liked the lunch",0.5f);//TTS
        }
        //  Hablar
        public void clickBtSpeakRunInterRtaA(View v)
        {
            startAnim(R.id.botonSpeakRunInterRtaA,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 8;
            startVoiceRecognitionActivity();//Sr
        }
    //No, I didn't like ...
        //  Escuchar
        public void clickBtListenRunInterRtaN(View v)
        {
            startAnim(R.id.botonListenRunInterRtaN,R.anim.anim_rotate);//Animacion
            Speech("No, I didn't like the lunch",0.5f);//TTS
        }
        //  Hablar
        public void clickBtSpeakRunInterRtaN(View v)
        {
            startAnim(R.id.botonSpeakRunInterRtaN,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 9;
            startVoiceRecognitionActivity();//Sr
        }
    //Did We Enjoy....?
        //  Escuchar
        public void clickBtListenPlayInter(View v)
        {
            startAnim(R.id.botonListenPlayInter,R.anim.anim_rotate);//Animacion
            Speech("Did We enjoy the game?",0.5f);//TTS
        }
        //  Hablar
        public void clickBtSpeakPlayInter(View v)
        {
            startAnim(R.id.botonSpeakPlayInter,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 10;
            startVoiceRecognitionActivity();//Sr
        }
    //Yes, We Enjoyed...
        //  Escuchar
        public void clickBtListenPlayInterRtaA(View v)
        {
            startAnim(R.id.botonListenPlayInterRtaA,R.anim.anim_rotate);//Animacion
            Speech("Yes, We enjoyed the game",0.5f);//TTS
        }
        //  Hablar
        public void clickBtSpeakPlayInterRtaA(View v)
        {
            startAnim(R.id.botonSpeakPlayInterRtaA,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 11;
            startVoiceRecognitionActivity();//Sr
        }
    //No, We didn't enjoy ...
        //  Escuchar
        public void clickBtListenPlayInterRtaN(View v)
        {
            startAnim(R.id.botonListenPlayInterRtaN,R.anim.anim_rotate);//Animacion
            Speech("No, We didn't enjoy the game",0.5f);//TTS
        }
        //  Hablar
        public void clickBtSpeakPlayInterRtaN(View v)
        {
            startAnim(R.id.botonSpeakPlayInterRtaN,R.anim.anim_scale);//Animacion
            REQUEST_CODE = 12;
            startVoiceRecognitionActivity();//Sr
        }

	//---------------------RTAS METODO SR---------------------------
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    if (resultCode == RESULT_OK)
	    {
	        ArrayList<String> listaPalabras = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
	        // Only the first, most likely recognition result is compared; other hypotheses in the
	        // list are never checked.
	        String comando = listaPalabras.get(0);
	        
	      //Metodo para comparar la respuesta del usuario con la requerida
	        if(requestCode == 1){
				if( !((comando.equals("I liked the lunch"))||(comando.equals("i liked the lunch"))|| (comando.equals("I liked the launch"))|| (comando.equals("i liked the launch")) ) ){Speech("Bad",0.8f);}
	            else{Speech("Congratulations",0.8f);}
	        }
	        
	      //Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 2){
				if( !(((comando.equals("We enjoyed the game"))||(comando.equals("we enjoyed the game"))) ) ){Speech("Bad",0.8f);}
				else{Speech("Congratulations",0.8f);}
			}
			
		  //Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 3){
				if( !((comando.equals("I did not like the lunch"))||(comando.equals("I did not like the launch"))|| (comando.equals("i did not like the launch"))|| (comando.equals("i did not like the lunch")) ) ){Speech("Bad",0.8f);}
		           else{Speech("Congratulations",0.8f);}
			}
			
		  //Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 4){
				if( !((comando.equals("I didn't like the lunch"))||(comando.equals("I didn't like the launch"))|| (comando.equals("i didn't like the launch"))|| (comando.equals("i didn't like the lunch")) ) ){Speech("Bad",0.8f);}
			           else{Speech("Congratulations",0.8f);}	
			}
			
		  //Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 5){
				if( !(((comando.equals("We did not enjoy the game"))||(comando.equals("we did not enjoy the game"))) ) ){Speech("Bad",0.8f);}
				else{Speech("Congratulations",0.8f);}
			}
			
		  //Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 6){
				if( !(((comando.equals("We didn't enjoy the game"))||(comando.equals("we didn't enjoy the game"))) ) ){Speech("Bad",0.8f);}
				else{Speech("Congratulations",0.8f);}
			}
			
		  //Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 7){
				// The accepted strings for codes 7 to 12 contain no question mark or comma, so a
				// result such as "Did you like the lunch?" is rejected.
				if( !(((comando.equals("did you like the lunch"))||(comando.equals("Did you like the lunch"))||(comando.equals("did you like the lounch"))) ) ){Speech("Bad",0.8f);}
				else{Speech("Congratulations",0.8f);}
			}
			
		  //Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 8){
				if( !(((comando.equals("yes I liked the lunch"))||(comando.equals("yes i liked the lunch"))||(comando.equals("yes I liked the lounch"))) ) ){Speech("Bad",0.8f);}
				else{Speech("Congratulations",0.8f);}
			}
			
		  //Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 9){
				if( !(((comando.equals("no I didn't like the lunch"))||(comando.equals("no i didn't like the lunch"))||(comando.equals("no I didn't like the lounch"))) ) ){Speech("Bad",0.8f);}
				else{Speech("Congratulations",0.8f);}
			}
			
		  //Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 10){
				if( !(((comando.equals("did we enjoy the game"))||(comando.equals("did We enjoy the game"))) ) ){Speech("Bad",0.8f);}
				else{Speech("Congratulations",0.8f);}
			}
			
		  //Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 11){
				if( !(((comando.equals("yes we enjoyed the game"))||(comando.equals("yes We enjoyed the game"))) ) ){Speech("Bad",0.8f);}
				else{Speech("Congratulations",0.8f);}
			}
			
			//Metodo para comparar la respuesta del usuario con la requerida
			if(requestCode == 12){
				if( !(((comando.equals("no we didn't enjoy the game"))||(comando.equals("no We didn't enjoy the game"))) ) ){Speech("Bad",0.8f);}
				else{Speech("Congratulations",0.8f);}
			}
			
	        
	    }
	    super.onActivityResult(requestCode, resultCode, data);
	}

	//WebView
		private void customWeb(int viewId, String url)
		{
			// Each view id must exist in activity_simple_pass, or findViewById returns null and
			// the calls below fail.
			WebView webView = (WebView)findViewById(viewId);
			webView.loadUrl(url);
			webView.getSettings().setDefaultTextEncodingName("utf-8");
			// A transparent background lets the layout's own background show behind the HTML text.
			webView.setBackgroundColor(Color.TRANSPARENT);
	    }//Fin Cusomweb

//-----------------------------Metodos TTS--------------------------------

		@Override
		public void onInit(int status)
		{
			int lang = tts.setLanguage(new Locale("en", "US"));
			// A toast appears only when the language result is one of these two; every other result
			// is ignored silently.
			if((lang == TextToSpeech.LANG_MISSING_DATA) | (lang == TextToSpeech.LANG_NOT_SUPPORTED)){
	            Toast.makeText(this, "ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
	        }
		}
		
		private void speak(String str) {
			tts.setLanguage(new Locale("en", "US"));
			// QUEUE_FLUSH drops any speech still queued, so tapping quickly interrupts the
			// previous phrase instead of waiting for it.
			tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
			// Rate and pitch changed after speak() only affect later utterances, not the one that
			// was just queued.
			tts.setSpeechRate(0f); tts.setPitch(0f);
		}

		@Override
		protected void onDestroy() {
			// tts is created in onCreate, so the null check only matters if creation never ran.
			if (tts != null) {
				tts.stop();
				tts.shutdown();
			}
			// sonido is only ever set in onResume or clickBtMute; onDestroy calls release() on it
			// without a null check.
			sonido.release();
			super.onDestroy();

		}
	
	//----------------------------Metodos para el TTS---------------------------
		private void Speech(String mensaje,float vel)
		{
	    	// The rate passed in applies to this message only, because the rate is set back to 1
	    	// once speak() returns.
	    	tts.setSpeechRate((float)vel);
	    	tts.setLanguage(new Locale("en", "US"));
	    	speak(mensaje);
	    	tts.setSpeechRate((float)1);   
	    	
	    	// The Spanish toasts only appear when the message is exactly "Bad" or
	    	// "Congratulations"; any other text is just spoken.
	    	if(mensaje.equals("Bad")){
	    		Toast.makeText(getBaseContext(), "Bad (Mal, Intentalo de nuevo)", Toast.LENGTH_SHORT).show();
	    	}
	    	if(mensaje.equals("Congratulations")){
	    		Toast.makeText(getBaseContext(), "Congratulations (Felicitaciones)", Toast.LENGTH_SHORT).show();
	    	}
		}//Fin Speech
			
		//----------------------------Metodos para el Sr---------------------------
		
	private void startVoiceRecognitionActivity()
	{
        Intent reconocer = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Idioma
        reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        try
        {
        	// Throws ActivityNotFoundException when no installed app handles
        	// ACTION_RECOGNIZE_SPEECH; the catch block below handles that case.
        	startActivityForResult(reconocer, REQUEST_CODE);
        } catch (ActivityNotFoundException ex) 
          	{
        	  // Offers to open the Play Store page of the Google search app, which provides speech
        	  // recognition.
        	  AlertDialog alertDialog = new AlertDialog.Builder(SimplePassActivity.this).create();
        	  alertDialog.setTitle("Reconocimiento de voz");
        	  alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz, descarga google (google search)");

        	  alertDialog.setButton("Descargar",new DialogInterface.OnClickListener()
        	  	{
        		  public void onClick(DialogInterface dialog, int which)
        		  {
        			  String url = "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox";
        	 		  Intent PaginaApp=new Intent(Intent.ACTION_VIEW);
        	 		  PaginaApp.setData(Uri.parse(url));
        	 		  startActivity(PaginaApp);
        		  }});
        	  alertDialog.setIcon(R.drawable.ic_launcher);
        	  alertDialog.show();
          }
     }//Fin startVoiceRecognitionActivity

     //---------------------Metodo para animaciones-------------------

     private void startAnim(int boton, int animacion){
    	 
    	 // Plays the given animation resource on the view with the given id; the id must exist in
    	 // the layout.
    	 Animation anim = AnimationUtils.loadAnimation(getBaseContext(), animacion);
    	 View animRView = findViewById(boton);
    	 animRView.startAnimation(anim);
 	   
    }//Fin startAnim

	
}//Fin de la activity
