/*
 * Converts a typed number between two units chosen from the same spinner list (array resource ce),
 * where each position step is a factor of 1000. The text watcher and both spinners' selection
 * listeners repeat the same calculation. Each reads the current text and both spinner positions,
 * so the result does not depend on which control changed. The result is written to the TextView as
 * the string form of a double.
 */
package com.example.resistor;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.electrobuddy.R;

public class Uc extends Activity
{

	EditText first;
	TextView second;
	/**
	 * firsts holds the unit of the typed value and seconds the unit of the result.
	 */
	Spinner firsts;Spinner seconds;
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.uc1);


		first =(EditText)findViewById(R.id.vsprscu);
		second =(TextView)findViewById(R.id.srpcu1);
		firsts =(Spinner)findViewById(R.id.srpcu);
		seconds =(Spinner)findViewById(R.id.vsprscu1);


		// The field starts empty and the result starts at "0", which matches what the text watcher
		// shows for an empty field.
		first.setText("");
		second.setText("0");
		
		
		
		
		ArrayAdapter <CharSequence>s =ArrayAdapter.createFromResource(this,R.array.ce,android.R.layout.simple_spinner_item);
		s.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		
		firsts.setAdapter(s);
		// Both spinners share one adapter, so the same position means the same unit in each, and a
		// position difference counts the thousand-steps between the units.
		seconds.setAdapter(s);
		
		
		
		
		first.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
				double x,y,z;

				// An empty or blank field shows 0; text that does not parse as a number is ignored
				// and leaves the result as it was.
				if(first.getText().toString().trim().equals(""))
				{
					z=0;
				}
				else
				{
					x= firsts.getSelectedItemPosition();
					y= seconds.getSelectedItemPosition();
					// diff is the source position minus the target position. With source 2, target
					// 0 and input 5, diff is 2, so the result is 5/10^6 = 5.0E-6. With source 0,
					// target 1 and input 3, diff is -1, so the result is 3*10^3 = 3000.0.
					int diff= ((int)x)-(int)y;

					if(diff>0)
					{
						try{
						 z= Double.parseDouble(first.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
						z/=Math.pow(10, diff*3);
					}
					else
					{
						try{
						 z= Double.parseDouble(first.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
						// When diff is 0 this multiplies by 10^0 = 1, so matching units echo the
						// input unchanged.
						z*=Math.pow(10, -diff*3);
					}
				}
				// Concatenating with "" uses Double.toString, so whole numbers keep ".0" and very
				// small or large values appear in exponent form, such as 5.0E-6.
				second.setText(""+z);

			}
			
			@Override
			public void beforeTextChanged(CharSequence s,
					int start, int count, int after) 
			{
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}});
			
		firsts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
			{
				
				// Unlike the text watcher, a unit change made while the field is blank leaves the
				// shown result as it was rather than resetting it to 0.
				if(!first.getText().toString().trim().equals(""))
				{
					// position is the newly chosen source unit; the target comes from the other
					// spinner's current selection.
					double x=position,y,z;
					y= seconds.getSelectedItemPosition();
					int diff= ((int)x)-(int)y;
		
					if(diff>0)
					{
						try{
						 z= Double.parseDouble(first.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
						z/=Math.pow(10, diff*3);
					}
					else
					{
						try{
						 z= Double.parseDouble(first.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
						z*=Math.pow(10, -diff*3);
					}
					
					second.setText(""+z);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}});
			
		seconds.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id)
			{
				if(!first.getText().toString().trim().equals(""))
				{
					// Here position is the newly chosen target unit, and the source comes from
					// firsts.
					double x=firsts.getSelectedItemPosition(),y=position,z;
					int diff= ((int)x)-(int)y;
					
					if(diff>0)
					{
						try{
						 z= Double.parseDouble(first.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
						z/=Math.pow(10, diff*3);
						second.setText(""+z);
					}
					else
					{
						try{
						 z= Double.parseDouble(first.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
						z*=Math.pow(10, -diff*3);
						second.setText(""+z);
					}
					
					
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		
		});
		
	}
	
	
}
