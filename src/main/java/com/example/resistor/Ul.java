/*
 * Portrait-only menu with two buttons: band4b opens ResistMenu and band5b opens Ul1. Each click
 * plays the alpha animation on the tapped button, shows a short toast naming the choice, then
 * starts the next screen on top of this one. onResume plays the shared entry animation on the
 * container view.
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

public class Ul extends Activity 
{

	Button codeToValueButton, valueToCodeButton, band6Button;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.ul);

		codeToValueButton = (Button) findViewById(R.id.band4b);

		valueToCodeButton = (Button) findViewById(R.id.band5b);

		Animation animtranslate = AnimationUtils.loadAnimation(Ul.this, R.anim.anim_translate);
		Animation animrotate = AnimationUtils.loadAnimation(Ul.this, R.anim.anim_rotate);
		Animation animScale = AnimationUtils.loadAnimation(Ul.this,
				R.anim.anim_scale);
		// This animation is final because the anonymous click listeners capture it; one instance
		// is shared by both buttons.
		final Animation animAlpha = AnimationUtils.loadAnimation(Ul.this,
				R.anim.anim_alpha);

		codeToValueButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0) 
			{
				// The fade starts on this screen just before the next activity is launched.
				codeToValueButton.startAnimation(animAlpha);
				Toast.makeText(Ul.this,"You selected color code to value", Toast.LENGTH_SHORT).show();
				// The button with id band4b leads to ResistMenu, even though the field is named
				// for code-to-value.
				Intent codeToValueActivity = new Intent(Ul.this,ResistMenu.class);
				startActivity(codeToValueActivity);
			}
		});

		valueToCodeButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0)
			{
				valueToCodeButton.startAnimation(animAlpha);
				Toast.makeText(Ul.this,"You selected value to  color code", Toast.LENGTH_SHORT).show();
				// The band5b button opens Ul1, the three-band calculator picker.
				Intent valueToCodeActivity = new Intent(Ul.this,Ul1.class);
				startActivity(valueToCodeActivity);
			}
		});
	}



	@Override  
    protected void onResume() 
	{  
       // The animation is started before super.onResume.
       ActivitySwitcher.animationIn(findViewById(R.id.container),getWindowManager());  
       super.onResume();  
    }  

    @Override  
    public void onBackPressed() 
    {  
       super.onBackPressed();  
    }

}
