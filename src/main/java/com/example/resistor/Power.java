/*
 * Menu screen with two buttons for the power calculators. A click fades the button with
 * anim_alpha, shows a short toast naming the choice, and then starts Voltaget for DC or
 * Acpowercalc for AC. On resume, the container view is passed to ActivitySwitcher.animationIn.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.electrobuddy.R;

public class Power extends Activity {

	/**
	 * spareButton is declared alongside the two menu buttons but is never looked up from the
	 * layout.
	 */
	Button dcPowerButton,acPowerButton,spareButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.power);
		dcPowerButton = (Button)findViewById(R.id.band4b);
		acPowerButton = (Button)findViewById(R.id.band5b);
		// One Animation instance is loaded once and shared by both buttons. The anonymous
		// listeners capture it, so it must stay effectively final.
		Animation animAlpha= AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
       
		dcPowerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The animation starts before startActivity, so it plays on this screen as the new
				// activity opens.
				dcPowerButton.startAnimation(animAlpha);
				Toast.makeText(Power.this, "You selected DC Power", Toast.LENGTH_SHORT).show();
				Intent dcPowerActivity = new Intent(Power.this,Voltaget.class);  //Intent of DC Power Activity 
				startActivity(dcPowerActivity);
			}
		});

		acPowerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				acPowerButton.startAnimation(animAlpha);
				Toast.makeText(Power.this, "You selected AC Power", Toast.LENGTH_SHORT).show();
				Intent acPowerActivity = new Intent(Power.this,Acpowercalc.class);
				startActivity(acPowerActivity);
			}
		});
	
	}
	
	  @Override
	  protected void onResume() {
		  ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		  super.onResume();
	  }

	    @Override
	    public void onBackPressed() {
	        super.onBackPressed();
	    }
}
