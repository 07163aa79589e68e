/*
 * Shows a static page with a back button and two buttons; each button animates a view, shows a
 * long toast and opens a store page through an ACTION_VIEW intent, leaving the choice of app to
 * the system.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

public class PasosActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pasos);
		
	}
	
	public void clickBtBack(View v) {
		finish();
	}
	
	/**
	 * The scaled view is looked up by id rather than taken from the button argument, and the toast
	 * is shown before the intent starts.
	 */
	public void clickBtInstIvona(View button) {
		startAnim(R.id.botonInstIvonaText, R.anim.anim_scale);
    	Toast.makeText(getBaseContext(), "Abrir con Play Store", Toast.LENGTH_LONG).show();
    	String url = "https://play.google.com/store/apps/details?id=com.ivona.tts&hl=es";
    	Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
    	PaginaApp.setData(Uri.parse(url));
    	startActivity(PaginaApp);
    }
    
    public void clickBtInstIvonaK(View button) {
    	startAnim(R.id.botonInstIvonaK, R.anim.anim_scale);
    	Toast.makeText(getBaseContext(), "Abrir con Play Store", Toast.LENGTH_LONG).show();
    	String url = "https://play.google.com/store/apps/details?id=com.ivona.tts.voicebeta.eng.usa.kendra&hl=es";
    	Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
    	PaginaApp.setData(Uri.parse(url));
    	startActivity(PaginaApp);
    }
    
	// Animación de botones

	private void startAnim(int boton, int animacion) {
		// The animation resource is loaded again on every call and runs on whatever view has the
		// given id.
		Animation anim = AnimationUtils.loadAnimation(getBaseContext(),animacion);
		final View animRView = findViewById(boton);
		animRView.startAnimation(anim);
	}
	
}
