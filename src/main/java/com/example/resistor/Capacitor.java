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

/**
 * A menu screen with two buttons. One opens the code-to-value flow (Cc) and the other opens
 * value-to-code (Cc1).
 */
public class Capacitor extends Activity {
	Button band4Button;
	Button band5Button;
	Button unusedButton;
	
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capacitor);
		band4Button = (Button) findViewById(R.id.band4b);
		band5Button = (Button) findViewById(R.id.band5b);
		
		// A single animation instance is shared by both buttons. It is loaded once here rather
		// than on every click.
		final Animation animAlpha = AnimationUtils.loadAnimation(Capacitor.this, R.anim.anim_alpha);
		
		
		
		band4Button.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View arg0) {
				band4Button.startAnimation(animAlpha);
				Toast.makeText(Capacitor.this, "You selected code to value",
						Toast.LENGTH_SHORT).show();
				Intent band4Activity = new Intent(Capacitor.this,
						Cc.class);
				startActivity(band4Activity);

			}
		});

		band5Button.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View arg0) {
				band5Button.startAnimation(animAlpha);
				Toast.makeText(Capacitor.this, "You selected value to code",
						Toast.LENGTH_SHORT).show();
				Intent band5Activity = new Intent(Capacitor.this,
						Cc1.class);
				startActivity(band5Activity);

			}
		});

	}
	
	@Override
	protected void onResume() {
		 // Runs the container entry animation each time the screen returns to the foreground, not
		 // just on first creation.
		 ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
