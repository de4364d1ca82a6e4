/*
 * Live power calculator that multiplies two typed numbers and labels the product with a unit
 * chosen from the positions of two spinners. Every keystroke in either field and every spinner
 * selection calls perform, which recomputes the result from scratch. The fields power and divide
 * carry their values between those calls. The result is written as the number followed directly by
 * the unit word, for example 12.0watts.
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

public class Po extends Activity {

	EditText voltageInput;
	EditText currentInput;
	Spinner voltageUnitSpinner;
	Spinner currentUnitSpinner;
	
	TextView resultView;
/**
 * power and divide persist across calls to perform. divide stays 0 until both fields first hold
 * numbers.
 */
double power;double divide=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.power1);
		voltageInput = (EditText) findViewById(R.id.vp);
		currentInput=(EditText) findViewById(R.id.vp2);
		voltageUnitSpinner = (Spinner) findViewById(R.id.vps);
		currentUnitSpinner = (Spinner) findViewById(R.id.vps2);
		
		resultView = (TextView) findViewById(R.id.powerfinal);
		// Item positions of the ceasd and current arrays drive the scaling in perform, so the
		// order of their items decides which unit label is shown.
		ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(this,
                R.array.ceasd, android.R.layout.simple_spinner_item);
		 adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		 voltageUnitSpinner.setAdapter(adapt);
		 
		 ArrayAdapter<CharSequence> adapte = ArrayAdapter.createFromResource(this,
                R.array.current, android.R.layout.simple_spinner_item);
		 adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		 currentUnitSpinner.setAdapter(adapte);
		 voltageInput.addTextChangedListener(new TextWatcher() {
	            @Override
	            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	            
	            	// onTextChanged fires on every edit, so the result follows the text as it is
	            	// typed.
	            	perform();
	            }
	            @Override
	            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	            }
	            public void afterTextChanged(Editable editable) {
	            }
	        });
		 currentInput.addTextChangedListener(new TextWatcher() {
	            @Override
	            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	            
	            	perform();
	            }
	            @Override
	            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	            }
	            public void afterTextChanged(Editable editable) {
	            }
	        });
		 voltageUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		        @Override
		        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		        	perform();
		        }

		        @Override
		        public void onNothingSelected(AdapterView<?> adapterView) {
		        }
		    });
		 currentUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		        @Override
		        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		        	perform();
		        }

		        @Override
		        public void onNothingSelected(AdapterView<?> adapterView) {
		        }
		    });
	}
	public void perform(){
		
// Whitespace-only input counts as empty. Text that is not a number, such as a lone ".", leaves
// the result as it was.
if((!(currentInput.getText().toString().trim().equals("")))&&!(voltageInput.getText().toString().trim().equals("")))
{
	try{
	// Parsed only as a check that returns early. The product below parses both fields again.
	double voltage = Double.parseDouble(voltageInput.getText().toString());
	}catch(NumberFormatException e){
	return;
	}
	int voltageUnit=voltageUnitSpinner.getSelectedItemPosition();
	int currentUnit=currentUnitSpinner.getSelectedItemPosition();
	 
	 // Each spinner step is a factor of 1000, so divide = 10^(3*(voltageUnit+currentUnit)). For
	 // example, positions 1 and 1 give 10^6, which is labelled Microwatts.
	 divide=(Math.pow(10, voltageUnit*3))*(Math.pow(10, currentUnit*3));
	 // The current field is only validated here, so a non-numeric current exits at this catch.
	 try{
	 power=(Double.parseDouble(currentInput.getText().toString())*(Double.parseDouble(voltageInput.getText().toString())));
	 }catch(NumberFormatException e){
	 return;
	 }
	}
else{
	// When a field is empty, power becomes 0 while divide keeps its last value. The chain below
	// then shows 0.0 with that unit, or changes nothing if divide is still 0.
	power=0;
}
		
		
		// Above 10^12 the surplus is divided out and the value is still labelled Picowatts.
		// Positions 2 and 3 give 10^15, divide is overwritten with 1000, and a product of 5000
		// shows as 5.0Picowatts.
		if(divide>Math.pow(10, 12)){
			divide=divide/Math.pow(10, 12);
			resultView.setText(""+(power/(divide))+"Picowatts");
			
		}
		
		else if(divide==Math.pow(10, 12)){
			resultView.setText(""+(power)+"Picowatts");
			
		}
		else if(divide==Math.pow(10, 9)){
			resultView.setText(""+(power)+"Nanowatts");
			
		}
		else if(divide==Math.pow(10, 6)){
			resultView.setText(""+(power)+"Microwatts");
			
		}
		else if(divide==Math.pow(10,3)){
			resultView.setText(""+(power)+"Milliwatts");
			
		}
		else if(divide==1){
			// divide is 1 only when both spinners are at position 0.
			resultView.setText(""+(power)+"watts");
		}
		
		
	}

}
