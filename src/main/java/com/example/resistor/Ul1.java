/*
 * Portrait-only picker that reuses the resistor layout and offers three calculators: band4b opens
 * V, band5b opens V1 and band6b opens V2. Every click fades the tapped button with one shared
 * alpha animation, shows a toast, and then starts the chosen activity on top of this one.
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

public class Ul1 extends Activity
{

	Button band4Button, band5Button, band6Button;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistor);

		band4Button = (Button) findViewById(R.id.band4b);

		band5Button = (Button) findViewById(R.id.band5b);

		band6Button = (Button) findViewById(R.id.band6b);

		// The orientation is locked after the layout is set.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// This single final instance is captured by all three anonymous listeners.
		final Animation animAlpha = AnimationUtils.loadAnimation(Ul1.this,R.anim.anim_alpha);

		band4Button.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				band4Button.startAnimation(animAlpha);
				Toast.makeText(Ul1.this,"You selected band4 color calculator", Toast.LENGTH_SHORT).show();
				// The four-band choice opens V.
				Intent band4Activity = new Intent(Ul1.this,V.class);
				startActivity(band4Activity);
			}
		});

		band5Button.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				band5Button.startAnimation(animAlpha);
				Toast.makeText(Ul1.this,"You selected band5 color calculator", Toast.LENGTH_SHORT).show();
				// The five-band choice opens V1.
				Intent band5Activity = new Intent(Ul1.this,V1.class);
				startActivity(band5Activity);

			}
		});

		band6Button.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0)
			{
				band6Button.startAnimation(animAlpha);
				Toast.makeText(Ul1.this,"You selected band6 color calculator", Toast.LENGTH_SHORT).show();
				// The six-band choice opens V2.
				Intent calcresist = new Intent(Ul1.this, V2.class);
				startActivity(calcresist);
			}
		});
	}


}
