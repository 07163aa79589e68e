package com.privoria.easyenglishapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Screen shown before the lessons. It asks for a rating and offers to install the Google search
 * app or to open PasosActivity.
 */
public class AntesActivity extends Activity {
	private AlertDialog alertDialog;
	@Override
	   protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.activity_antes);
	       
	       // Shown every time onCreate runs, including when the activity is recreated after a
	       // rotation.
	       alertDialog =new AlertDialog.Builder(this).create();
		   alertDialog.setTitle("5 Estrellas *****");
		   alertDialog.setMessage("Ten en cuenta que esta App la desarrolló una sola persona, lo cual implica que he tenido que trabajar en: el contenido, la metodología, el diseño, la programación, los videos y todo lo demás. Por favor califica positivamente la App. GRACIAS");
		   // The listener is empty, so OK only dismisses the dialog.
		   alertDialog.setButton("OK", new DialogInterface.OnClickListener() { //Al presionar OK
		        public void onClick(DialogInterface dialog, int which) {
		        	
		        }});
		   alertDialog.setIcon(R.drawable.ic_launcher);
		   alertDialog.show();
	   }

	@Override
	protected void onDestroy() {
		// Dismissed with the activity, so a rotation or leaving does not leak its window.
		alertDialog.dismiss();
		super.onDestroy();
	}
	
	public void clickBtBack(View v) {
		finish();//Cierro la actividad actual
	}
	
	public void descarga(View button) { //Descargar APP de búsqueda de Google (reconocimiento de voz)
		startAnim(R.id.descargar, R.anim.abc_fade_out);
		// The 400 ms delay lets the fade-out play before the Play Store opens. The Handler is
		// created on the UI thread, so the runnable runs there.
		Handler btDescargaHandler = new Handler();
		btDescargaHandler.postDelayed(btDescargaRunnable,400);
			}
	   
	    //Código para abrir página mediante handler
	    private Runnable btDescargaRunnable = new Runnable() {
			public void run() {
				String url ="https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox"; //Link para descargar APP de búsqueda de Google
				  Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
				  PaginaApp.setData(Uri.parse(url));
				  startActivity(PaginaApp);
			}

		};
		
		
		
		//Ir a pasos
		public void descarga2(View button) {
			// Same delay pattern as descarga, so the button fades before the steps screen opens.
			startAnim(R.id.descargar2, R.anim.abc_fade_out);
			Handler btPasosHandler = new Handler();
			btPasosHandler.postDelayed(btPasosRunnable,400);
				}
		   
		    //Código para abrir la actividad de pasos mediante handler
		    private Runnable btPasosRunnable = new Runnable() {
				public void run() {
					// This activity is not finished, so back from PasosActivity returns here.
					Intent intent = new Intent(AntesActivity.this, PasosActivity.class);
					startActivity(intent);
				}

			};
			
			
	    	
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
