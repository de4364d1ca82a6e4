/*
 * Menu screen with two buttons. Each plays an alpha animation loaded from resources, shows a short
 * toast and starts another activity: one opens Tabled, the other Tabledt. Each time the screen
 * resumes, ActivitySwitcher animates the container view in before the normal resume work runs.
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

public class Lk extends Activity{
	Button ledTypeButton;
	Button ledValuesButton;
	Button selectionButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.lk);
		ledTypeButton=(Button)findViewById(R.id.band4b);
		ledValuesButton=(Button)findViewById(R.id.band5b);

		// Adding animation for respective button clicks
		final Animation animAlpha = AnimationUtils.loadAnimation(this,
                R.anim.anim_alpha);

		// One loaded animation instance is shared by both buttons.
		ledTypeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ledTypeButton.startAnimation(animAlpha);

				Toast.makeText(Lk.this, "You selected from LED Type", Toast.LENGTH_SHORT).show();
				Intent ledTypeActivity = new Intent(Lk.this,Tabled.class);
				startActivity(ledTypeActivity);
				
			}
		});
		
		ledValuesButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ledValuesButton.startAnimation(animAlpha);

				Toast.makeText(Lk.this, "You selected from Vs and If", Toast.LENGTH_SHORT).show();
				Intent ledValuesActivity = new Intent(Lk.this,Tabledt.class);
				startActivity(ledValuesActivity);
				
			}
		});




	}

	/**
	 * Runs the switch-in animation when the activity comes to the front.
	 */
	@Override
	protected void onResume() {
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}

	@Override
	public void onBackPressed(){
		// Back goes straight to the default handling; no exit animation is played here.
		super.onBackPressed();
	}





}
