/*
 * Menu for choosing a resistor colour-code calculator by number of bands. The screen is locked to
 * portrait. Each of the three buttons plays the same fade animation on itself, shows a toast
 * naming the chosen calculator, and starts the matching activity. The four- and five-band choices
 * go to Bandft and Bandt, and the six-band choice goes to Band6t.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.electrobuddy.R;

public class ResistMenu extends Activity {
	Button band4Button;
	Button band5Button;
	Button band6Button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistor);
		
		band4Button=(Button)findViewById(R.id.band4b);
		band5Button=(Button)findViewById(R.id.band5b);
		// The orientation is requested in onCreate, so it applies from the first time this menu is
		// shown.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		band6Button=(Button)findViewById(R.id.band6b);
		AnimationUtils.loadAnimation(this,R.anim.anim_translate);
        AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // One alpha animation object is shared by all three buttons; it is declared final so the
        // anonymous click listeners can capture it.
        final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
		band4Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// startActivity is called straight after the animation starts, so the fade plays
				// while the next screen is opening.
				band4Button.startAnimation(animAlpha);
				Toast.makeText(ResistMenu.this, "You selected band4 code calculator",Toast.LENGTH_SHORT).show();
				Intent band4Activity=new Intent(ResistMenu.this,Bandft.class);
				startActivity(band4Activity);
			}
		});
		band5Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				band5Button.startAnimation(animAlpha);
				Toast.makeText(ResistMenu.this, "You selected band5 code calculator",Toast.LENGTH_SHORT).show();
				Intent band5Activity=new Intent(ResistMenu.this,Bandt.class);
				startActivity(band5Activity);
			}
		});
		band6Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				band6Button.startAnimation(animAlpha);
				Toast.makeText(ResistMenu.this, "You selected band6 code calculator",Toast.LENGTH_SHORT).show();
				Intent calcresist=new Intent(ResistMenu.this,Band6t.class);
				startActivity(calcresist);
			}
		});
	}
}
