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

	EditText powerInput, currentInput;
	Spinner powerSpinner, currentSpinner;
	TextView voltageOutput;
	double powerValue;
	double divide = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.power5);
		powerInput = (EditText) findViewById(R.id.enterpower3);
		currentInput = (EditText) findViewById(R.id.entercurrent3);
		powerSpinner = (Spinner) findViewById(R.id.powerspinner3);
		currentSpinner = (Spinner) findViewById(R.id.currentspinner3);
		voltageOutput = (TextView) findViewById(R.id.voltagefinal3);

		ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(
				this, R.array.ceasd,
				android.R.layout.simple_spinner_item);
		adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		powerSpinner.setAdapter(adapt);
		
		ArrayAdapter<CharSequence> adapte = ArrayAdapter
				.createFromResource(this, R.array.resistance,
						android.R.layout.simple_spinner_item);
		adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		currentSpinner.setAdapter(adapte);

		
		powerInput.addTextChangedListener(new TextWatcher() {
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
		
		currentInput.addTextChangedListener(new TextWatcher() {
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

		powerSpinner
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

		currentSpinner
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
		// Maps the current spinner position to a base-1000 exponent: position 0 gives 2, position
		// 3 gives -1. The spinner's array must not have more than four entries, or the lookup
		// overflows.
		int val[] = { 2, 1, 0, -1, };
		if ((currentInput.getText().toString().trim()).equals("")
				|| (powerInput.getText().toString().trim()).equals("")) {
			powerValue = 0.0;
		} else {
			try {
				@SuppressWarnings("unused")
				double current = Double.parseDouble(powerInput.getText().toString());
			} catch (NumberFormatException e) {
				return;
			}
			int u = powerSpinner.getSelectedItemPosition();
			int v = currentSpinner.getSelectedItemPosition();
			v = val[v];
			// Unit bucket for the result: each power-spinner step counts 2 and each mapped current
			// step counts 1. For example u=1 and position 1 (v=1) gives t=3, which is shown as
			// Nanowatts.
			int t = u * 2 + v;
			// Assigned here but not read anywhere in this class.
			divide = Math.pow(10, (3 * v)) / Math.pow(10, (6 * u));
			// Computes input1 squared divided by input2, with no unit scaling. A second input of 0
			// yields Infinity or NaN rather than an exception; text that is not a number leaves
			// the output as it was.
			try {
				powerValue = (Double.parseDouble(powerInput.getText().toString()))
						* (Double.parseDouble(powerInput.getText().toString()) / Double
								.parseDouble(currentInput.getText().toString()));
			} catch (NumberFormatException e) {
				return;
			}

			if (t > 0) {
				if (t == 1) {
					voltageOutput.setText(powerValue + "Milliwatts");
				} else if (t == 2) {
					voltageOutput.setText(powerValue + "Microwatts");
				}
				// This is a separate if, not an else-if, so t of 1 or 2 also falls into the chain
				// below. Its final branch only matches t >= 4, so those earlier results survive.
				if (t == 3) {
					voltageOutput.setText(powerValue + "Nanowatts");
				} else if (t == 4) {
					voltageOutput.setText(powerValue + "Picowatts");
				} else if (t >= 4) {
					t = t - 4;
					powerValue = powerValue / Math.pow(10, (3 * t));
					voltageOutput.setText(powerValue + "Picowatts");

				}
			} else if (t < 0) {
				// A negative t scales up by 1000 per step. For example t=-1 multiplies the value
				// by 10^3.
				voltageOutput.setText(powerValue
						* Math.pow(10, (-(u * 2 + v) * 3)) + "Watts");
			} else if (t == 0) {
				voltageOutput.setText(powerValue + "Watts");
			}
		}
	}
}
