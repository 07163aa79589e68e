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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lesson screen for qualifying adjectives: local HTML pages in WebViews, listen buttons that speak
 * a word, speak buttons that check the user's pronunciation, and true/false exercises.
 */
public class Adjetives extends Activity implements TextToSpeech.OnInitListener{ //Habilitar voz

	MediaPlayer sonido;
	 private TextToSpeech tts; //Texto a voz
	 /**
	  * Each speak button sets this to 1 to 8 before starting recognition, and onActivityResult
	  * picks the word to compare by this value, so the two lists must stay in step.
	  */
	 private int REQUEST_CODE = 0;//Código de petición para el reconocimiento de voz
	/**
	 * 0 means the music is off and 1 means it is playing; clickBtMute flips it and onResume reads
	 * it to decide whether to restart the music.
	 */
	int mute = 0;//Botón para silenciar o permitir música
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjetives);
        
        // The 16 WebViews below load synchronously from this method, so the wait message is shown
        // first, 100 px below the top edge.
        Context context = getApplicationContext();//Mensajes top 
        CharSequence text = "Espera unos segundos mientras carga la ventana"; 
        int duration = Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(context, text, duration);
      	toast.setGravity(Gravity.TOP, 0, 100); //Me ubico en esta posición en la pantalla el toast.
        toast.show(); 
        
        //Propaganda
        AdView adView = (AdView)this.findViewById(R.id.adView);
 		AdRequest request = new AdRequest.Builder().build();
 		adView.loadAd(request);
 		
        // Every id passed here must exist in activity_adjetives, or findViewById returns null and
        // customWeb throws.
        customWeb( R.id.webViewAdjCalif ,"file:///android_asset/adj_calif/adjetivos_calificativos.html" );
        customWeb( R.id.webViewSmall,"file:///android_asset/adj_calif/small.html" );
        customWeb( R.id.webViewBig,"file:///android_asset/adj_calif/big.html" );
        customWeb( R.id.webViewNice,"file:///android_asset/adj_calif/nice.html" );
        customWeb( R.id.webViewBeau,"file:///android_asset/adj_calif/beautiful.html" );
        customWeb( R.id.webViewHandsome,"file:///android_asset/adj_calif/handsome.html" );
        customWeb( R.id.webViewYoung,"file:///android_asset/adj_calif/young.html" );
        customWeb( R.id.webViewOld,"file:///android_asset/adj_calif/old.html" );
        customWeb( R.id.webViewGold,"file:///android_asset/adj_calif/gold.html" );
        customWeb( R.id.webViewExampCalif,"file:///android_asset/adj_calif/ejemplos_calificativos.html" );
        customWeb( R.id.webViewEjerCalif,"file:///android_asset/adj_calif/ejer_calif.html" );
        customWeb( R.id.webViewE2,"file:///android_asset/adj_calif/ejer2_calif.html" );
        customWeb( R.id.webViewE3,"file:///android_asset/adj_calif/ejer3_calif.html" );
        customWeb( R.id.webViewE4,"file:///android_asset/adj_calif/ejer4_calif.html" );
        customWeb( R.id.webViewE5,"file:///android_asset/adj_calif/ejer5_calif.html" );
        customWeb( R.id.webViewRta,"file:///android_asset/adj_calif/rta_calif.html" );
        
        // The engine starts asynchronously, so Speech calls made before onInit reports have no
        // ready engine.
        tts = new TextToSpeech(this, this);//Para texto a voz
    }

    public void VideoTema(View v){
		  String url ="https://www.youtube.com/watch?v=5KgZhJfFhYo";
		  Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
		  PaginaApp.setData(Uri.parse(url));
		  startActivity(PaginaApp);
	  }
    
    /**
     * Turning music on releases the old player and builds a new one at volume 0.2; turning it off
     * stops the current one and swaps the button icon.
     */
    public void clickBtMute(View v) {
    	if (mute == 0)
    	{
    		sonido.release();
    		sonido = MediaPlayer.create(this, R.raw.piano);
    		sonido.start();
    		sonido.setLooping(true);
    		sonido.setVolume(0.2f, 0.2f); 
    		
    		ImageButton botonMute = (ImageButton) findViewById(R.id.botonMute);
        	botonMute.setBackgroundResource(R.drawable.bt_mute);
        	
        	mute = 1;
    	}else{
    		sonido.stop();
    		
    		ImageButton botonMute = (ImageButton) findViewById(R.id.botonMute);
        	botonMute.setBackgroundResource(R.drawable.bt_nmute);
        	
        	mute = 0;
    	}
    	}
    
	/**
	 * Every entry of getAllNetworkInfo is checked; returns true if any is CONNECTED, and false for
	 * an empty list.
	 */
	public static boolean verificaConexion(Context ctx) {
	    boolean bConectado = false;
	    ConnectivityManager connec = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // No sólo wifi, también GPRS
	    NetworkInfo[] redes = connec.getAllNetworkInfo();
	    // este bucle debería no ser tan ñapa
	    for (int i = 0; i < redes.length; i++) {
	        // ¿Tenemos conexión? ponemos a true
	        if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
	            bConectado = true;
	        }
	    }
	    return bConectado;
	}
	
@Override
public void onResume() {
	
	//Música
	if (mute == 1)
	{
	// On resume the music restarts from a new player at volume 0.3, not the 0.2 used by the mute
	// button.
	sonido = MediaPlayer.create(this, R.raw.piano);
	sonido.start();
	sonido.setLooping(true);
	sonido.setVolume(0.3f, 0.3f);
	}
	
	// A player is created even when muted so that sonido is never null here; onPause and onDestroy
	// release it without a check.
	if(mute == 0) {
	sonido = MediaPlayer.create(this, R.raw.piano);
	sonido.stop();
	}
	//FIN Música
	
	// Detecta si hay conexion para mostrar o ocultar Propaganda
			if(!verificaConexion(this)){
				// Ads are hidden with no connection and shown again once a connection is back.
				AdView adView = (AdView) findViewById(R.id.adView); // Vacio
				adView.setVisibility(View.GONE);
			}
			if(verificaConexion(this)){
				AdView adView = (AdView) findViewById(R.id.adView); // Propaganda
				adView.setVisibility(View.VISIBLE);
			}
			
	super.onResume();
}

@Override
public void onPause() {
	// Relies on onResume having always assigned sonido.
	sonido.release();
	super.onPause();
}
    
    //BOTONES Y CLAROS 
public void clickBtListenSmall(View v) {
	// Listen buttons speak at rate 0.5, half the normal 1.0, so the learner hears the word slowly.
	startAnim(R.id.botonListenSmall, R.anim.anim_rotate);
	
	Speech("Small",0.5f);//Valocidad 1.0f es normal |  0.5f es una velocidad lenta
}

public void clickBtSpeakSmall(View v) {
	startAnim(R.id.botonSpeakSmall, R.anim.anim_scale);
	
	// Codes map 1 Small, 2 Big, 3 Nice, 4 Beautiful, 5 Handsome, 6 Young, 7 Old, 8 Gold.
	REQUEST_CODE = 1;//Pido el código para le voz de Google 
	startVoiceRecognitionActivity();
}

public void clickBtListenBig(View v) {
	startAnim(R.id.botonListenBig, R.anim.anim_rotate);
	
	Speech("Big",0.5f);
}

public void clickBtSpeakBig(View v) {
	startAnim(R.id.botonSpeakBig, R.anim.anim_scale);
	
	REQUEST_CODE = 2;//Pido el código para le voz de Google 
	startVoiceRecognitionActivity();
}

public void clickBtListenNice(View v) {
	startAnim(R.id.botonListenNice, R.anim.anim_rotate);
	
	Speech("Nice",0.5f);
}

public void clickBtSpeakNice(View v) {
	startAnim(R.id.botonSpeakNice, R.anim.anim_scale);
	REQUEST_CODE = 3;//Pido el código para le voz de Google 
	startVoiceRecognitionActivity();
}

public void clickBtListenBeau(View v) {
	startAnim(R.id.botonListenBeau, R.anim.anim_rotate);
	
	Speech("beautiful",0.5f);
}

public void clickBtSpeakBeau(View v) {
	startAnim(R.id.botonSpeakBeau, R.anim.anim_scale);
	REQUEST_CODE = 4;//Pido el código para le voz de Google 
	startVoiceRecognitionActivity();
}

public void clickBtListenHandsome(View v) {
	startAnim(R.id.botonListenHandsome, R.anim.anim_rotate);
	
	Speech("Handsome",0.5f);
}

public void clickBtSpeakHandsome(View v) {
	startAnim(R.id.botonSpeakHandsome, R.anim.anim_scale);
	REQUEST_CODE = 5;//Pido el código para le voz de Google 
	startVoiceRecognitionActivity();
}

public void clickBtListenYoung(View v) {
	startAnim(R.id.botonListenYoung, R.anim.anim_rotate);
	
	Speech("Young",0.5f);
}

public void clickBtSpeakYoung(View v) {
	startAnim(R.id.botonSpeakYoung, R.anim.anim_scale);
	REQUEST_CODE = 6;//Pido el código para le voz de Google 
	startVoiceRecognitionActivity();
}

public void clickBtListenOld(View v) {
	startAnim(R.id.botonListenOld, R.anim.anim_rotate);
	
	Speech("Old",0.5f);
}

public void clickBtSpeakOld(View v) {
	startAnim(R.id.botonSpeakOld, R.anim.anim_scale);
	REQUEST_CODE = 7;//Pido el código para le voz de Google 
	startVoiceRecognitionActivity();
}

public void clickBtListenGold(View v) {
	startAnim(R.id.botonListenGold, R.anim.anim_rotate);
	
	Speech("Gold",0.5f);
}

public void clickBtSpeakGold(View v) {
	startAnim(R.id.botonSpeakGold, R.anim.anim_scale);
	REQUEST_CODE = 8;//Pido el código para le voz de Google 
	startVoiceRecognitionActivity();
}

//RESPUESTAS DE EJERCICIOS
public void clickCheckE1T(View v) {
	// In exercises 1 and 4 the T option is the right one. A right answer unchecks the other option
	// and clears its red background.
	startAnim(R.id.checkE1T, R.anim.anim_scale);
	RadioButton E1F = (RadioButton) findViewById(R.id.checkE1F);
	boolean check = ((RadioButton) v).isChecked();
	if(check){
		Speech("Congratulations", 1.0f);
		E1F.setChecked(false);
		E1F.setBackgroundColor(Color.TRANSPARENT);//Transparente
	}
}

public void clickCheckE1F(View v) {
	// A wrong answer unchecks the right option and paints this one red; it stays red
	// until the right option is chosen.
	startAnim(R.id.checkE1F, R.anim.anim_alpha);
	RadioButton E1T = (RadioButton) findViewById(R.id.checkE1T);
	RadioButton E1F = (RadioButton) findViewById(R.id.checkE1F);
	boolean check = ((RadioButton) v).isChecked();
	if(check){
		Speech("Bad", 1.0f);
		E1T.setChecked(false);
		E1F.setBackgroundColor(Color.RED);//Rojo
	}
}

/**
 * In exercises 2, 3 and 5 the F option is the right one.
 */
public void clickCheckE2F(View v) {
	startAnim(R.id.checkE2F, R.anim.anim_scale);
	RadioButton E2T = (RadioButton) findViewById(R.id.checkE2T);
	boolean check = ((RadioButton) v).isChecked();
	if(check){
		Speech("Congratulations", 1.0f);
		E2T.setChecked(false);
		E2T.setBackgroundColor(Color.TRANSPARENT);//Transparente
	}
}

public void clickCheckE2T(View v) {
	startAnim(R.id.checkE2T, R.anim.anim_alpha);
	RadioButton E2T = (RadioButton) findViewById(R.id.checkE2T);
	RadioButton E2F = (RadioButton) findViewById(R.id.checkE2F);
	boolean check = ((RadioButton) v).isChecked();
	if(check){
		Speech("Bad", 1.0f);
		E2F.setChecked(false);
		E2T.setBackgroundColor(Color.RED);//Rojo
	}
}

public void clickCheckE3F(View v) {
	startAnim(R.id.checkE3F, R.anim.anim_scale);
	RadioButton E3T = (RadioButton) findViewById(R.id.checkE3T);
	boolean check = ((RadioButton) v).isChecked();
	if(check){
		Speech("Congratulations", 1.0f);
		E3T.setChecked(false);
		E3T.setBackgroundColor(Color.TRANSPARENT);//Transparente
	}
}

public void clickCheckE3T(View v) {
	startAnim(R.id.checkE3T, R.anim.anim_alpha);
	RadioButton E3T = (RadioButton) findViewById(R.id.checkE3T);
	RadioButton E3F = (RadioButton) findViewById(R.id.checkE3F);
	boolean check = ((RadioButton) v).isChecked();
	if(check){
		Speech("Bad", 1.0f);
		E3F.setChecked(false);
		E3T.setBackgroundColor(Color.RED);//Rojo
	}
}

public void clickCheckE4T(View v) {
	startAnim(R.id.checkE4T, R.anim.anim_scale);
	RadioButton E4F = (RadioButton) findViewById(R.id.checkE4F);
	boolean check = ((RadioButton) v).isChecked();
	if(check){
		Speech("Congratulations", 1.0f);
		E4F.setChecked(false);
		E4F.setBackgroundColor(Color.TRANSPARENT);//Transparente
	}
}

public void clickCheckE4F(View v) {
	startAnim(R.id.checkE4F, R.anim.anim_alpha);
	RadioButton E4T = (RadioButton) findViewById(R.id.checkE4T);
	RadioButton E4F = (RadioButton) findViewById(R.id.checkE4F);
	boolean check = ((RadioButton) v).isChecked();
	if(check){
		Speech("Bad", 1.0f);
		E4T.setChecked(false);
		E4F.setBackgroundColor(Color.RED);//Rojo
	}
}

public void clickCheckE5F(View v) {
	startAnim(R.id.checkE5F, R.anim.anim_scale);
	RadioButton E5T = (RadioButton) findViewById(R.id.checkE5T);
	boolean check = ((RadioButton) v).isChecked();
	if(check){
		Speech("Congratulations", 1.0f);
		E5T.setChecked(false);
		E5T.setBackgroundColor(Color.TRANSPARENT);//Transparente
	}
}

public void clickCheckE5T(View v) {
	startAnim(R.id.checkE5T, R.anim.anim_alpha);
	RadioButton E5T = (RadioButton) findViewById(R.id.checkE5T);
	RadioButton E5F = (RadioButton) findViewById(R.id.checkE5F);
	boolean check = ((RadioButton) v).isChecked();
	if(check){
		Speech("Bad", 1.0f);
		E5F.setChecked(false);
		E5T.setBackgroundColor(Color.RED);//Rojo
	}
}

public void clickBtRta(View v) {
	 startAnim(R.id.btn_rtaCalif, R.anim.anim_alpha);
	 WebView WVRta =  (WebView) findViewById( R.id.webViewRta );
	 
	 int visibilidad;
	 visibilidad = WVRta.getVisibility();
	 
	 Button btRta = (Button) findViewById(R.id.btn_rtaCalif); 
	 
	 // A visible answer page is hidden, and any other state shows it.
	 if(visibilidad == View.VISIBLE)  
	 {  
		 WVRta.setVisibility(View.GONE);
		 btRta.setText("Ver fraces correctas");
	 }  
	 else
	 {  
		 WVRta.setVisibility(View.VISIBLE);
		 btRta.setText("Ocultar");
	 } 
}

//RECONOCIMIENTO DE VOZ
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
	// Cancelled or failed recognition is ignored with no feedback.
	if (resultCode==RESULT_OK) {
		ArrayList<String> resultados = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		
		// Only the first, best-ranked candidate is compared. The match is exact and
		// case-sensitive, so only the capitalized and lower-case forms pass. For example "SMALL"
		// or "small " (with a space) counts as Bad.
		String comando = resultados.get(0) ;
			

				if (requestCode == 1) {//Botón speak small
					
					if(comando.equals("Small") || comando.equals("small")) {
						Speech("Congratulations", .8f);
													
					}else{
						Speech("Bad", .8f);
						
					}
				}
				
				if (requestCode == 2) {//Botón speak big
					
					if(comando.equals("Big") || comando.equals("big")) {
						Speech("Congratulations", .8f);
													
					}else{
						Speech("Bad", .8f);
						
					}
				}
				
				if (requestCode == 3) {//Botón speak nice
					
					if(comando.equals("Nice") || comando.equals("nice")) {
						Speech("Congratulations", .8f);
													
					}else{
						Speech("Bad", .8f);
						
					}
				}
				
				if (requestCode == 4) {//Botón speak beautful
					
					if(comando.equals("Beautiful") || comando.equals("beautiful")) {
						Speech("Congratulations", .8f);
													
					}else{
						Speech("Bad", .8f);
						
					}
				}
				
				if (requestCode == 5) {//Botón speak handsome
					
					if(comando.equals("Handsome") || comando.equals("handsome")) {
						Speech("Congratulations", .8f);
													
					}else{
						Speech("Bad", .8f);
						
					}
				}
				
				if (requestCode == 6) {//Botón speak young
					
					if(comando.equals("Young") || comando.equals("young")) {
						Speech("Congratulations", .8f);
													
					}else{
						Speech("Bad", .8f);
						
					}
				}
				
				if (requestCode == 7) {//Botón speak old
					
					if(comando.equals("Old") || comando.equals("old")) {
						Speech("Congratulations", .8f);
													
					}else{
						Speech("Bad", .8f);
						
					}
				}
				if (requestCode == 8) {//Botón speak gold
					
					if(comando.equals("Gold") || comando.equals("gold")) {
						Speech("Congratulations", .8f);
													
					}else{
						Speech("Bad", .8f);
						
					}
				}
			
	}
	
	super.onActivityResult(requestCode, resultCode, data);
}

private void customWeb(int id, String url) {
	//Configuración para Webview
	WebView webview = (WebView) findViewById(id);
	webview.loadUrl(url);
	webview.getSettings().setDefaultTextEncodingName("utf-8");
	// A transparent background lets the activity background show through each page.
	webview.setBackgroundColor(Color.TRANSPARENT);//Background transparente
}

//En el evento onclick del botón regresar
public void clickBtBack(View v) {
	finish();//Cierro la actividad actual
	}

@Override
public void onInit(int status) { //TTS Text to speech
	int lang = tts.setLanguage(new Locale("en", "US"));
	if(lang == TextToSpeech.LANG_MISSING_DATA |
			lang == TextToSpeech.LANG_NOT_SUPPORTED){
		Toast.makeText(this, "ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
	}
	}

private void speak(String texto) {
	
	tts.setLanguage(new Locale("en", "US"));//"US"es america y "UK" es Reino Unido
	// QUEUE_FLUSH drops anything still being spoken, so a new tap interrupts the previous word.
	tts.speak(texto, TextToSpeech.QUEUE_FLUSH, null);
	
	
	tts.setSpeechRate(0.0f);
	tts.setPitch(0.0f);
	}
	 
@Override
protected void onDestroy() { //TTS
	if (tts != null) {
		tts.stop();
		tts.shutdown();
	}
	
	sonido.release();
	super.onDestroy();
	}

/**
 * vel is the speech rate: 1.0 is normal, 0.5 is used for listen buttons, 0.8 for pronunciation
 * feedback, and 1.0 for exercise feedback.
 */
private void  Speech(String mensaje, float vel){
	tts.setSpeechRate(vel);
	tts.setLanguage(new Locale("en", "US"));
	
	speak(mensaje);
	// Put back to normal so the next call starts from the default rate.
	tts.setSpeechRate(1.0f);
	
	// Only the exact strings "Bad" and "Congratulations" add a translated toast; other words are
	// only spoken.
	if (mensaje.equals("Bad")){ 
		Toast.makeText(getBaseContext(), "Bad (Mal, Intentalo de nuevo)", Toast.LENGTH_SHORT).show();
	}
	if (mensaje.equals("Congratulations")){
		Toast.makeText(getBaseContext(), "Congratulations (Felicitaciones)", Toast.LENGTH_SHORT).show();
	}
}

/**
 * Launches the system recognizer for US English and returns through onActivityResult with the
 * current REQUEST_CODE.
 */
private void startVoiceRecognitionActivity() //Reconocimiento de voz
{
	
Intent reconocer = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

//Seleccionamos idioma
reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE, ("en-US"));

try {
startActivityForResult(reconocer, REQUEST_CODE);
}catch(ActivityNotFoundException e){
	
AlertDialog alertDialog = new AlertDialog.Builder(this).create();
alertDialog.setTitle("Reconocimiento de voz");
alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz, descarga google (google search)");
alertDialog.setButton("Descargar", new DialogInterface.OnClickListener() { //Al presionar Descargar
	public void onClick(DialogInterface dialog, int which) {
		String url ="https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox";
		  Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
		  PaginaApp.setData(Uri.parse(url));
		  startActivity(PaginaApp);
	}});
alertDialog.setIcon(R.drawable.ic_launcher);
alertDialog.show();
}
}

//Método para animar
private void startAnim(int boton, int animacion){//Parámetros id del botón o imagen a animar y la animación
	  // Obtenemos el recurso Layout y con ella contruimos la animación
	  Animation anim = AnimationUtils.loadAnimation(getBaseContext(),animacion);
	  //Relacionamos el view a animar con el id del view
	  View animRView = findViewById(boton);
	  //Le pasamos la animación a el view
	  animRView.startAnimation(anim);
}

}
