/*
 * Runs a menu screen with two buttons. Each button fades with a shared alpha animation, shows a
 * toast naming its choice and starts a tab screen: Cc for code to value, Cc1 for value to code.
 * Each time the screen resumes, its root container is passed to ActivitySwitcher.animationIn
 * before the base onResume runs.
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

public class Capacitor extends Activity {
	Button codeToValueButton;
	Button valueToCodeButton;
	Button unusedButton;
	
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capacitor);
		codeToValueButton = (Button) findViewById(R.id.band4b);
		valueToCodeButton = (Button) findViewById(R.id.band5b);
		
		// The animation is loaded once and shared by both click handlers. It is final so the
		// anonymous listeners can capture it.
		final Animation animAlpha = AnimationUtils.loadAnimation(Capacitor.this, R.anim.anim_alpha);
		
		
		
		codeToValueButton.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View arg0) {
				codeToValueButton.startAnimation(animAlpha);
				Toast.makeText(Capacitor.this, "You selected code to value",
						Toast.LENGTH_SHORT).show();
				// Each click starts a new Cc activity on top of this one; this screen stays on the
				// back stack.
				Intent codeToValueActivity = new Intent(Capacitor.this,
						Cc.class);
				startActivity(codeToValueActivity);

			}
		});

		valueToCodeButton.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View arg0) {
				valueToCodeButton.startAnimation(animAlpha);
				Toast.makeText(Capacitor.this, "You selected value to code",
						Toast.LENGTH_SHORT).show();
				Intent valueToCodeActivity = new Intent(Capacitor.this,
						Cc1.class);
				startActivity(valueToCodeActivity);

			}
		});

	}
	
	@Override
	protected void onResume() {
		 // This runs on every return to the screen, not only on the first start. It needs the
		 // layout set in onCreate so that R.id.container is found.
		 ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
