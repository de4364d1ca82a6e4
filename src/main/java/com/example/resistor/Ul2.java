/*
 * Each click shows a short toast and then starts the chosen activity on top of this one. Back
 * navigation and the entry animation behave as in the other menu screens: onResume runs the shared
 * animation on the container view before super.onResume, and onBackPressed defers entirely to the
 * default handling.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.electrobuddy.R;

/**
 * Reuses the ul layout with the same button ids as Ul, but opens Icc and Ultainductor; it has no click
 * animation.
 */
public class Ul2 extends Activity
{

	Button codeToValueButton, valueToCodeButton, band6Button;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ul);

		// Only band4b and band5b are looked up here.
		codeToValueButton = (Button) findViewById(R.id.band4b);

		valueToCodeButton = (Button) findViewById(R.id.band5b);


		// The portrait lock is requested after the layout is set.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		codeToValueButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0) 
			{
				Toast.makeText(Ul2.this,"You selected color code to value", Toast.LENGTH_SHORT).show();
				// The band4b button leads to Icc here, despite the code-to-value naming of the
				// field and toast.
				Intent codeToValueActivity = new Intent(Ul2.this,Icc.class);
				startActivity(codeToValueActivity);
			}
		});

		valueToCodeButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0)
			{
				Toast.makeText(Ul2.this,"You selected value to  color code", Toast.LENGTH_SHORT).show();
				// The band5b button opens Ultainductor.
				Intent valueToCodeActivity = new Intent(Ul2.this,Ultainductor.class);
				startActivity(valueToCodeActivity);

			}
		});
	}


	@Override  
    protected void onResume() 
	{  
       // Same entry animation as the other screens, run on the ul layout's container view.
       ActivitySwitcher.animationIn(findViewById(R.id.container),getWindowManager());  
       super.onResume();  
    }  

    @Override  
    public void onBackPressed() 
    {  
       super.onBackPressed();  
    }



}
