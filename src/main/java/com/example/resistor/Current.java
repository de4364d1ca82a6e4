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

/**
 * Divides the power field by the voltage field and shows the quotient with a unit picked from the
 * two spinner positions. Every edit or selection recomputes it.
 */
public class Current extends Activity{
	
	EditText powerInput;
	EditText voltageInput;
	
	Spinner powerSpinner;
	Spinner voltageSpinner;
	
	TextView currentResult;
	
	double current;double divide=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.power3);
		
		powerInput = (EditText)findViewById(R.id.enterpower1);
		
		voltageInput = (EditText)findViewById(R.id.entercurrent1);
		
		powerSpinner = (Spinner)findViewById(R.id.powerspinner1);
		voltageSpinner = (Spinner)findViewById(R.id.currentspinner1);
		
		currentResult = (TextView) findViewById(R.id.voltagefinal1);
		
		ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(this, R.array.voltage, android.R.layout.simple_spinner_item);
		adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		
		powerSpinner.setAdapter(adapt);
		
		ArrayAdapter<CharSequence> adapte = ArrayAdapter.createFromResource(this, R.array.ceasd, android.R.layout.simple_spinner_item);
		adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		
		voltageSpinner.setAdapter(adapte);
		
		
		powerInput.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				
				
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
		
		voltageInput.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				
				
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
		
		
		
		
		powerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				((TextView)parent.getChildAt(0)).setTextColor(Color.parseColor("#3399FF"));
				perform();
				
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
		});
		
		
		// Spinners also call onItemSelected for their first selection, so perform runs once before
		// the user types anything.
		voltageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				((TextView)parent.getChildAt(0)).setTextColor(Color.parseColor("#3399FF"));
				perform();
				
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
		});
		
		
		
	
	}
	
	/**
	 * This runs only when both fields hold non-blank text. Otherwise current is reset to 0 and the
	 * shown result is left as it was; text that is not a number also leaves the result as it was.
	 */
	public void perform(){
		
		if((!voltageInput.getText().toString().trim().equals(""))&&(!powerInput.getText().toString().trim().equals(""))){
		try{
		Double.parseDouble(powerInput.getText().toString());
		}catch(NumberFormatException e){
		return;
		}
		
	int powerUnit = powerSpinner.getSelectedItemPosition();
	int voltageUnit = voltageSpinner.getSelectedItemPosition();
	
	// x is the difference between the spinner positions. Each step between positions stands for a
	// factor of 10^3.
	int x = powerUnit - voltageUnit;
	
	divide = (Math.pow(10.0,  powerUnit * 3));
	
	divide = divide * (Math.pow(10, voltageUnit * 3));
	// Both values are doubles, so a voltage of 0 gives Infinity or NaN rather than an exception.
	try{
	current = Double.parseDouble(powerInput.getText().toString()) / Double.parseDouble(voltageInput.getText().toString());
	}catch(NumberFormatException e){
	return;
	}
		
		// x of 1, 2 or 3 gives milli-, micro- or nanoamperes.
		if(x>0){
			if(x==1){
				currentResult.setText((current)+"milliampere");
			}
			else if(x==2){
				currentResult.setText((current)+"Microampere");
			}
			else if(x==3){
				currentResult.setText((current)+"Nanoampere");
			}
	
	}
	else if(x<0){
			// Here the quotient is scaled up by 10^3 per step of difference. For example, powerUnit
			// 0 and voltageUnit 1 turn 2 / 4 = 0.5 into 500.
			currentResult.setText((current * (Math.pow(10,(voltageUnit-powerUnit)*3)))+"Ampere");
		}
	
	else if(x==0){
			currentResult.setText((current)+"Ampere");
		}
	
	}
	else{
		current=0;
	}
	
	}
	
}
