/*
 * Lets the user pick an op-amp circuit and opens the matching screen. me() maps the clicked radio
 * button's id to Diffamp, Inam or Ninvert, showing a short toast first. On each resume the
 * container view goes to ActivitySwitcher.animationIn before the normal resume.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.electrobuddy.R;

public class Operampl extends Activity
{

	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opamp);
	}
	
	
	/**
	 * The clicked view must be a RadioButton, because the cast throws ClassCastException
	 * otherwise. An id other than power1, power2 or power3 starts nothing.
	 */
	public void me(View v)
	{
		   ((RadioButton) v).isChecked();
		   int id=v.getId();
		   
		   if(id==R.id.power1)
		   {
			   Toast.makeText(this,"You selected differential amplifier",Toast.LENGTH_SHORT).show();
			   Intent intent=new Intent(this,Diffamp.class);
			   startActivity(intent);

		   }
		   else if(id==R.id.power2)
		   {
			   Toast.makeText(this,"You selected inverting amplifier",Toast.LENGTH_SHORT).show();
			   Intent intent=new Intent(this,Inam.class);
		       startActivity(intent);
		   }
		   
		   else if(id==R.id.power3)
		   {
			   Toast.makeText(this,"You selected non inverting amplifier",Toast.LENGTH_SHORT).show();
			   Intent intent=new Intent(this,Ninvert.class);
		       startActivity(intent);
		   }
	}
	
	@Override
	protected void onResume() {
		View container = (View) this.findViewById(R.id.container);
		ActivitySwitcher.animationIn(container, getWindowManager());
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
}
