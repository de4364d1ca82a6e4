/*
 * Live power calculator that squares the first input, multiplies the result by the second input,
 * and labels it with a unit derived from two spinners. Any edit or spinner selection calls
 * perform, which rebuilds the result from scratch. The result text is left alone until both fields
 * parse as numbers.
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

public class Power4 extends Activity {

	EditText currentInput;
	EditText resistanceInput;
	Spinner currentUnitSpinner;
	Spinner resistanceUnitSpinner;
	
	TextView resultView;
double power;double divide=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.power4);
		currentInput = (EditText) findViewById(R.id.enterpower2);
		resistanceInput=(EditText) findViewById(R.id.entercurrent2);
		currentUnitSpinner = (Spinner) findViewById(R.id.powerspinner2);
		resistanceUnitSpinner = (Spinner) findViewById(R.id.currentspinner2);
		
		resultView = (TextView) findViewById(R.id.voltagefinal2);
		ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(this,
                R.array.current, android.R.layout.simple_spinner_item);
		 adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		 currentUnitSpinner.setAdapter(adapt);
		 
		 ArrayAdapter<CharSequence> adapte = ArrayAdapter.createFromResource(this,
                R.array.resistance, android.R.layout.simple_spinner_item);
		 adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		 resistanceUnitSpinner.setAdapter(adapte);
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
		 resistanceInput.addTextChangedListener(new TextWatcher() {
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
		 currentUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		        @Override
		        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		        	perform();
		        }

		        @Override
		        public void onNothingSelected(AdapterView<?> adapterView) {
		        }
		    });
		 resistanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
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
		// val is a step table for the second spinner, indexed by position: {2, 1, 0, -1}, with
		// val[2] left at its default of 0. Only positions 0 to 3 exist, so a fifth spinner item
		// would throw ArrayIndexOutOfBoundsException.
		int[] val = new int[4];
       val[0]=2;val[1]=1;val[3]=-1;
if((!(resistanceInput.getText().toString().trim().equals("")))&&!(currentInput.getText().toString().trim().equals("")))
{

	try{
	// This only tests that the first field parses. A non-numeric second field is caught by the try
	// around the product.
	double current = Double.parseDouble(currentInput.getText().toString());
	}catch(NumberFormatException e){
	return;
	}
	int currentUnit=currentUnitSpinner.getSelectedItemPosition();
	int resistanceUnit=resistanceUnitSpinner.getSelectedItemPosition();
	int resistanceStep=val[resistanceUnit];

	// x is the net number of 1000-steps: each first-spinner step counts twice, and the second
	// spinner's step is subtracted. For example, currentUnit=1 and resistanceStep=0 give x=2,
	// which is labelled Microwatts.
	int x=(currentUnit*2)-(resistanceStep);
	 
	 divide=(Math.pow(10, resistanceStep*3))/(Math.pow(10, currentUnit*6));
	 try{
	 // The first value times itself times the second value: inputs 2 and 3 give 12.
	 power=(Double.parseDouble(currentInput.getText().toString()))*((Double.parseDouble(currentInput.getText().toString()))*(Double.parseDouble(resistanceInput.getText().toString())));
	 }catch(NumberFormatException e){
	 return;
	 }
if(x>0){
	
	if(x==1){
		resultView.setText(""+(power)+"Milliwatts");
		
	}
	else if(x==2){
		resultView.setText(""+(power)+"Microwatts");
		
	}
	 // This starts a separate if chain. For x of 1 or 2 it still runs but sets nothing, since the
	 // inner x>=4 test is false.
	 if(x==3){
			resultView.setText(""+(power)+"Nanowatts");
			
		}
		
	 else if(x==4){
		 resultView.setText(""+(power)+"Picowatts");
		 
	 }
	 else{
		 if(x>=4){
			 // Each step past 4 divides by 1000 while keeping the Picowatts label: x=6 divides the
			 // product by 10^6.
			 power=power/(Math.pow(10, ((x-4)*3)));
			 resultView.setText(""+(power)+"Picowatts");
			
		 }
	 }
	
}
else if(x<0){
		
	// The exponent here equals -x*3, so negative x scales the product up. Both spinners at
	// position 0 give resistanceStep 2, x=-2, and a factor of 10^6.
	power=(power*(Math.pow(10,((resistanceStep-currentUnit*2)*3))));
			resultView.setText(""+(power)+"Watts");
			
		}
		else if(x==0){
			
				// x is 0 when the steps cancel, for example currentUnit 1 with the second spinner
				// at position 0 (step 2). The raw product is then shown as Watts.
				resultView.setText(""+(power)+"Watts");
			
		}
		
		
	}
else{
	// power is reset, but the result text is not touched, so the last value stays on screen while
	// a field is empty.
	power=0;
}


		
		
		
		
		
	}

}
