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

public class Power5 extends Activity {

	EditText voltageInput, resistanceInput;
	Spinner voltageSpinner, resistanceSpinner;
	TextView powerOutput;
	double powerValue;
	double divide = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.power5);
		voltageInput = (EditText) findViewById(R.id.enterpower3);
		resistanceInput = (EditText) findViewById(R.id.entercurrent3);
		voltageSpinner = (Spinner) findViewById(R.id.powerspinner3);
		resistanceSpinner = (Spinner) findViewById(R.id.currentspinner3);
		powerOutput = (TextView) findViewById(R.id.voltagefinal3);

		ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(
				this, R.array.ceasd,
				android.R.layout.simple_spinner_item);
		adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		voltageSpinner.setAdapter(adapt);
		
		ArrayAdapter<CharSequence> adapte = ArrayAdapter
				.createFromResource(this, R.array.resistance,
						android.R.layout.simple_spinner_item);
		adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		resistanceSpinner.setAdapter(adapte);

		
		voltageInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				perform();
			}
		});
		
		resistanceInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				perform();
			}
		});

		voltageSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						perform();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		resistanceSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						perform();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

	}

	/**
	 * Recomputes the output from both text fields and both spinners, and runs on every keystroke
	 * or spinner change. When either field is blank it resets the value and leaves the output text
	 * unchanged.
	 */
	public void perform() {
		// Maps the resistance spinner position to a base-1000 exponent: position 0 gives 2, position
		// 3 gives -1. The spinner's array must not have more than four entries, or the lookup
		// overflows.
		int val[] = { 2, 1, 0, -1, };
		if ((resistanceInput.getText().toString().trim()).equals("")
				|| (voltageInput.getText().toString().trim()).equals("")) {
			powerValue = 0.0;
		} else {
			try {
				@SuppressWarnings("unused")
				double voltage = Double.parseDouble(voltageInput.getText().toString());
			} catch (NumberFormatException e) {
				return;
			}
			int voltageUnit = voltageSpinner.getSelectedItemPosition();
			int resistanceUnit = resistanceSpinner.getSelectedItemPosition();
			resistanceUnit = val[resistanceUnit];
			// Unit bucket for the result: each voltage-spinner step counts 2 and each mapped
			// resistance step counts 1. For example voltageUnit=1 and position 1 (resistanceUnit=1)
			// gives t=3, which is shown as Nanowatts.
			int t = voltageUnit * 2 + resistanceUnit;
			// Assigned here but not read anywhere in this class.
			divide = Math.pow(10, (3 * resistanceUnit)) / Math.pow(10, (6 * voltageUnit));
			// Computes input1 squared divided by input2, with no unit scaling. A second input of 0
			// yields Infinity or NaN rather than an exception; text that is not a number leaves
			// the output as it was.
			try {
				powerValue = (Double.parseDouble(voltageInput.getText().toString()))
						* (Double.parseDouble(voltageInput.getText().toString()) / Double
								.parseDouble(resistanceInput.getText().toString()));
			} catch (NumberFormatException e) {
				return;
			}

			if (t > 0) {
				if (t == 1) {
					powerOutput.setText(powerValue + "Milliwatts");
				} else if (t == 2) {
					powerOutput.setText(powerValue + "Microwatts");
				}
				// This is a separate if, not an else-if, so t of 1 or 2 also falls into the chain
				// below. Its final branch only matches t >= 4, so those earlier results survive.
				if (t == 3) {
					powerOutput.setText(powerValue + "Nanowatts");
				} else if (t == 4) {
					powerOutput.setText(powerValue + "Picowatts");
				} else if (t >= 4) {
					t = t - 4;
					powerValue = powerValue / Math.pow(10, (3 * t));
					powerOutput.setText(powerValue + "Picowatts");

				}
			} else if (t < 0) {
				// A negative t scales up by 1000 per step. For example t=-1 multiplies the value
				// by 10^3.
				powerOutput.setText(powerValue
						* Math.pow(10, (-(voltageUnit * 2 + resistanceUnit) * 3)) + "Watts");
			} else if (t == 0) {
				powerOutput.setText(powerValue + "Watts");
			}
		}
	}
}
