/*
 * Divides the number in the first field by the one in the second and shows the quotient with a
 * voltage unit chosen by how far apart the two spinner positions are. Each keystroke in either
 * field and each spinner selection calls perform(). perform() reads both fields and both spinners
 * afresh, so no input state carries between calls beyond quotient and divide.
 */
package com.example.resistor;

import android.app.Activity;
import android.graphics.Color;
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

public class Voltage extends Activity {
	
	EditText firstInputField,secondInputField;
	Spinner firstUnitSpinner,secondUnitSpinner;
	double quotient;
	TextView resultView;
	/**
	 * Product of 1000 raised to each spinner position, recomputed on every perform() call that
	 * gets past the blank check.
	 */
	double divide=0;
	 @Override
	        protected void onCreate(Bundle savedInstanceState) {
	                super.onCreate(savedInstanceState);
	                setContentView(R.layout.power2);
	                firstInputField =(EditText)findViewById(R.id.enterpower);
	                secondInputField=(EditText)findViewById(R.id.entercurrent);
	                firstUnitSpinner=(Spinner)findViewById(R.id.powerspinner);
	                secondUnitSpinner=(Spinner)findViewById(R.id.currentspinner);
	                resultView=(TextView)findViewById(R.id.voltagefinal);

                // The first spinner takes the voltage list and the second the current list;
                // perform() uses only their positions.
                ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(this, R.array.voltage, android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
              
                firstUnitSpinner.setAdapter(adapt);
                
                ArrayAdapter<CharSequence> adapte=ArrayAdapter.createFromResource(this, R.array.current, android.R.layout.simple_spinner_item);
                adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
              
                secondUnitSpinner.setAdapter(adapte);
                
                // onTextChanged fires on every edit, so the result follows typing; the other two
                // callbacks do nothing.
                firstInputField.addTextChangedListener(new TextWatcher() {
                        
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                perform();
                        }
                        
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {


                        }
                        
                        @Override
                        public void afterTextChanged(Editable s) {


                        }
                });
                
                
                
                secondInputField.addTextChangedListener(new TextWatcher() {
                        
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                perform();
                        }
                        
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {


                        }
                        
                        @Override
                        public void afterTextChanged(Editable s) {


                        }
                });
               
                
                firstUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                
                                // Child 0 of the spinner is the view showing the chosen item,
                                // recolored on each selection before recomputing.
                                TextView tv=(TextView)parent.getChildAt(0);
                                tv.setTextColor(Color.parseColor("#3399FF"));
                               
                                perform();
                        }
                        
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {


                        }
                });
                
                
                
                secondUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                TextView tv=(TextView)parent.getChildAt(0);
                                tv.setTextColor(Color.parseColor("#3399FF"));

                                perform();
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {


                        }
                });
                
        }
        
        public void perform(){
                // If either field is blank, quotient is set to 0 and the old result text is left
                // as shown; text that is not a number leaves it too.
                if(secondInputField.getText().toString().trim().equals("")||firstInputField.getText().toString().trim().equals(""))
                {
        		quotient=0;
                }
        else
        	{
        	// Only the first field is checked here; a non-number in the second is caught at the
        	// division below, which also returns with the result unchanged.
        	try{
        	Double.parseDouble(firstInputField.getText().toString());
        	}catch(NumberFormatException e){
        	return;
        	}
        	int powerUnit=firstUnitSpinner.getSelectedItemPosition();
        	
        	
        	int currentUnit=secondUnitSpinner.getSelectedItemPosition();
        		// x is the position difference; each step counts as a factor of 1000, as in power
        		// and current below.
        		int x=powerUnit-currentUnit;
        		double power=0,current=0;


        		power=Math.pow(10,powerUnit*3);
        		current=Math.pow(10, currentUnit*3);
        		
        		
        		
        		divide=power*current;
        		
		// Example: "10" and "2" at positions 1 and 0 give x = 1 and "5.0millivolts"; a second
		// value of 0 puts Infinity, or NaN for 0/0, in the text.
		try{
		quotient=(Double.parseDouble(firstInputField.getText().toString()))/Double.parseDouble(secondInputField.getText().toString());
		}catch(NumberFormatException e){
		return;
		}
        		
        		// x of 1, 2 or 3 gives milli-, micro- or nanovolts.
        		if(x>0)
        		
				{
				
				// An x above 3 matches none of these branches, so the previous text stays.
				if(x==1){
					
					resultView.setText(quotient+ "millivolts");
					
				}else if(x==2){
					
					resultView.setText(quotient+"Microvolts");
					}else if(x==3){
					resultView.setText(quotient+"Nanovolts");
					}
					
				}
        		else if(x<0)
        		{
        			

				// Negative x multiplies by 1000 per step: "10" and "2" at positions 0 and 1 give
				// "5000.0Volts".
				resultView.setText(quotient*Math.pow(10,(currentUnit-powerUnit)*3)+"Volts");
					
				
        			
        		}
        		else if(x==0)
        		resultView.setText(quotient+"Volts");
        	}
		
              
        }
        }
