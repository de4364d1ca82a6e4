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
 * Divides the power field by the current field and shows the quotient with a unit picked from the
 * two spinner positions. Every edit or selection recomputes it.
 */
public class Current extends Activity{
	
	EditText powerInput;
	EditText currentInput;
	
	Spinner powerSpinner;
	Spinner currentSpinner;
	
	TextView voltageResult;
	
	double voltage;double divide=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.power3);
		
		powerInput = (EditText)findViewById(R.id.enterpower1);
		
		currentInput = (EditText)findViewById(R.id.entercurrent1);
		
		powerSpinner = (Spinner)findViewById(R.id.powerspinner1);
		currentSpinner = (Spinner)findViewById(R.id.currentspinner1);
		
		voltageResult = (TextView) findViewById(R.id.voltagefinal1);
		
		ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(this, R.array.voltage, android.R.layout.simple_spinner_item);
		adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		
		powerSpinner.setAdapter(adapt);
		
		ArrayAdapter<CharSequence> adapte = ArrayAdapter.createFromResource(this, R.array.ceasd, android.R.layout.simple_spinner_item);
		adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		
		currentSpinner.setAdapter(adapte);
		
		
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
		
		currentInput.addTextChangedListener(new TextWatcher(){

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
		currentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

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
	 * This runs only when both fields hold non-blank text. Otherwise voltage is reset to 0 and the
	 * shown result is left as it was; text that is not a number also leaves the result as it was.
	 */
	public void perform(){
		
		if((!currentInput.getText().toString().trim().equals(""))&&(!powerInput.getText().toString().trim().equals(""))){
		try{
		Double.parseDouble(powerInput.getText().toString());
		}catch(NumberFormatException e){
		return;
		}
		
	int qdf = powerSpinner.getSelectedItemPosition();
	int wd = currentSpinner.getSelectedItemPosition();
	
	// x is the difference between the spinner positions. Each step between positions stands for a
	// factor of 10^3.
	int x = qdf - wd;
	
	divide = (Math.pow(10.0,  qdf * 3));
	
	divide = divide * (Math.pow(10, wd * 3));
	// Both values are doubles, so a current of 0 gives Infinity or NaN rather than an exception.
	try{
	voltage = Double.parseDouble(powerInput.getText().toString()) / Double.parseDouble(currentInput.getText().toString());
	}catch(NumberFormatException e){
	return;
	}
		
		// x of 1, 2 or 3 gives milli-, micro- or nanoamperes.
		if(x>0){
			if(x==1){
				voltageResult.setText((voltage)+"milliampere");
			}
			else if(x==2){
				voltageResult.setText((voltage)+"Microampere");
			}
			else if(x==3){
				voltageResult.setText((voltage)+"Nanoampere");
			}
	
	}
	else if(x<0){
			// Here the quotient is scaled up by 10^3 per step of difference. For example, qdf 0
			// and wd 1 turn 2 / 4 = 0.5 into 500.
			voltageResult.setText((voltage * (Math.pow(10,(wd-qdf)*3)))+"Ampere");
		}
	
	else if(x==0){
			voltageResult.setText((voltage)+"Ampere");
		}
	
	}
	else{
		voltage=0;
	}
	
	}
	
}
