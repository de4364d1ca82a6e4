/*
 * Computes a resistor's value from color bands chosen in four spinners and shows it with a unit
 * and a tolerance. Both digit spinners and the multiplier spinner recompute the value on each
 * selection. They join the stored first and second digits as text, parse the result and scale it
 * by the multiplier. Depending on the multiplier position, the value is then shown in Ω, kΩ or MΩ.
 * The fields firstDigit, secondDigit, scale and total are shared by these listeners, so each
 * callback builds on state left by the others. The tolerance spinner only sets a percent label,
 * and three adapter subclasses paint each drop-down row in its band color.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.electrobuddy.R;

public class Resistor extends Activity  {
	/**
	 * Factor used by the multiplier listener: 10^position for positions 0–6, 0.1 for gold (7) and
	 * 0.01 for silver (8).
	 */
	double multiplier;
	int multiplierIndex;
	/**
	 * Digit text joined from firstDigit and secondDigit, later parsed as the base value, e.g.
	 * "47".
	 */
	String total = "";
	String firstDigit = "";
	Spinner first;
	Spinner second;
	Spinner toleranceSpinner;
	TextView firstDigitView;
	TextView secondDigitView;
	TextView multiplierView;
	TextView toleranceView;
	TextView tolem;
	TextView value;
	TextView unit;
	TextView visible;
	Spinner multiplierSpinner;
	int i;
	String secondDigit = "";
	/**
	 * Factor the digit listeners multiply by, recomputed from the multiplier spinner on every
	 * digit change before use.
	 */
	double scale;
	/**
	 * Digit colors indexed 0-9 to match digitNames, so a spinner position is both the digit value and
	 * its color index.
	 */
	String digitColors[] = { "#000000", "#3B0B0B", "#FF0000", "#FF8000", "#F7FE2E",
			"#3ADF00", "#3000FF", "#B404AE", "#A4A4A4", "#FFFFFF" };
	/**
	 * Indices 7 and 8 hold the gold and silver colors, which the listeners map to factors 0.1 and
	 * 0.01.
	 */
	String multiplierColors[] = { "#000000", "#3B0B0B", "#FF0000", "#FF8000",
			"#F7FE2E", "#3ADF00", "#0000FF", "#C98910", "#C0C0C0" };
	/**
	 * The third entry is black, used to draw the "NO COLOR" band.
	 */
	String toleranceColors[] = { "#C98910", "#C0C0C0" ,"#000000"};
	String digitNames[] = { "BLACK", "BROWN", "RED", "ORANGE", "YELLOW", "GREEN",
			"BLUE", "VIOLET", "GREY", "WHITE" };
	String multiplierNames[] = { "BLACK", "BROWN", "RED", "ORANGE", "YELLOW", "GREEN",
			"BLUE", "GOLD", "SILVER" };
	/**
	 * Tolerance names; position i pairs with toleranceColors[i] and percent[i].
	 */
	String toleranceNames[] = { "GOLD", "SILVER", "NO COLOR" };
	int[] percent = { 5, 10, 20 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which look up views in it.
		setContentView(R.layout.ne);
		
		first = (Spinner) findViewById(R.id.spinner1);
		second = (Spinner) findViewById(R.id.spinner2);
		toleranceSpinner = (Spinner) findViewById(R.id.spinner3);
		multiplierSpinner = (Spinner) findViewById(R.id.spinner4);
		tolem=(TextView) findViewById(R.id.tmn);
		value = (TextView) findViewById(R.id.v);
		// Locks this screen to portrait orientation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		firstDigitView = (TextView) findViewById(R.id.f);
		secondDigitView = (TextView) findViewById(R.id.u);
		multiplierView = (TextView) findViewById(R.id.c);
		toleranceView = (TextView) findViewById(R.id.k);

		// Both digit spinners use digitNames, so a spinner position equals the digit value and
		// indexes digitColors directly.
		first.setAdapter(new My(Resistor.this,
				R.layout.spinner_it, digitNames));
		second.setAdapter(new My(Resistor.this,
				R.layout.spinner_it, digitNames));
		toleranceSpinner.setAdapter(new My2(Resistor.this,
				R.layout.spinner_it, toleranceNames));
		multiplierSpinner.setAdapter(new My1(Resistor.this,
				R.layout.spinner_it, multiplierNames));

		first.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View v,
					int position, long id) {
				((TextView) v).setBackgroundColor(Color
						.parseColor(digitColors[position]));
				
				// Colors the band preview as well as the selected row, both with the chosen digit
				// color.
				firstDigitView.setBackgroundColor(Color.parseColor(digitColors[position]));
				
			
			
			// positions 7 and 8 of the multiplier band are gold and silver
			multiplierIndex=multiplierSpinner.getSelectedItemPosition();
			if (multiplierIndex == 7) {
				scale = 0.1;
			} else if (multiplierIndex == 8) {
				scale = 0.01;
			} else {
				// Positions 0–6 give powers of ten, e.g. orange at 3 gives 10^3 = 1000.
				scale = Math.pow(10,multiplierIndex);
			}
			
				firstDigit = "" + position;
				// The first digit is joined as text in front of the second, so first=4 and
				// second=7 gives "47". Before the second spinner has fired, secondDigit is "" and
				// total is just the first digit.
				total = String.valueOf(firstDigit) + secondDigit;

				// Parsing "47" gives 47.0, and with orange's scale of 1000 this becomes 47000.
				double x = Double.parseDouble(total);
				x *=scale;
				
				
				// Black, brown, gold and silver stay in ohms with two decimals, e.g. 47 × 0.1 for
				// gold shows "4.70Ω".
				if((multiplierSpinner.getSelectedItemPosition()>=0 && multiplierSpinner.getSelectedItemPosition()<2)||multiplierSpinner
							.getSelectedItemPosition()==7||multiplierSpinner
							.getSelectedItemPosition()==8){
				value.setText(String.valueOf(String.format("%.2f", x)) + "Ω");
				}
				// Red to yellow divide by 1000: 47 with orange is 47000 / 1000 = 47.0, shown as
				// "47.0kΩ" through String.valueOf, so the decimal count is not fixed here.
				if(multiplierSpinner.getSelectedItemPosition()>=2 && multiplierSpinner.getSelectedItemPosition()<=4){
					x=(x/1000);
					value.setText(String.valueOf(x)+ "kΩ");
					}
				// Green and blue divide by a million: 47 with blue is 47 × 10^6 / 10^6, shown as
				// "47.0MΩ".
				if(multiplierSpinner.getSelectedItemPosition()>=5 && multiplierSpinner.getSelectedItemPosition()<=6){
					x =(x/1000000);
					value.setText(String.valueOf(x)+ "MΩ");
					}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		// Mirrors the first-digit listener but stores the second digit, so its unit branches must
		// stay in step with those above.
		second.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View v,
					int position, long id) {
				((TextView) v).setBackgroundColor(Color
						.parseColor(digitColors[position]));
				
				secondDigitView.setBackgroundColor(Color.parseColor(digitColors[position]));
				
				multiplierIndex=multiplierSpinner.getSelectedItemPosition();
				if (multiplierIndex == 7) {
					scale = 0.1;
				} else if (multiplierIndex == 8) {
					scale = 0.01;
				} else {
					scale = Math.pow(10,multiplierIndex);
				}
				// Only the second digit is stored here; firstDigit keeps the first, so either spinner can
				// change without losing the other.
				secondDigit = "" + position;
				total = String.valueOf(firstDigit) + secondDigit;
				
				
				double x = Double.parseDouble(total);
				x *=scale;
				
				
				if((multiplierSpinner.getSelectedItemPosition()>=0 && multiplierSpinner.getSelectedItemPosition()<2)||multiplierSpinner
						.getSelectedItemPosition()==7||multiplierSpinner
						.getSelectedItemPosition()==8){
			value.setText(String.valueOf(String.format("%.2f", x)) + "Ω");
			}
			if(multiplierSpinner.getSelectedItemPosition()>=2 && multiplierSpinner.getSelectedItemPosition()<=4){
				x=(x/1000);
				value.setText(String.valueOf(x)+ "kΩ");
				}
			if(multiplierSpinner.getSelectedItemPosition()>=5 && multiplierSpinner.getSelectedItemPosition()<=6){
				x =(x/1000000);
				value.setText(String.valueOf(x)+ "MΩ");
				}
				

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		// Unlike the digit listeners, this one uses the new position directly instead of reading
		// the spinner, and keeps its factor in multiplier rather than scale.
		multiplierSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View v,
					int position, long id) {
				// multiplierColors is indexed by multiplierNames position, so both arrays must keep the same
				// order and length (9).
				multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[position]));
				((TextView) v).setBackgroundColor(Color
						.parseColor(multiplierColors[position]));
				
				if(position!=scale){
				total = String.valueOf(firstDigit) + secondDigit;}
				// With firstDigit "2" and secondDigit "2" this parses to 22.0.
				double x = Double.parseDouble(total);
				// These log calls print intermediate values at error level; they do not change the
				// computed result.
				Log.e(""+total,"mj");
				if (position == 7) {
					multiplier= 0.1;
					Log.e(""+multiplier,"lk");
				} else if (position == 8) {
					multiplier = 0.01;
				} else {
					multiplier = Math.pow(10,position);
					Log.e(""+multiplier,"lp");
				}
				Log.e(""+multiplier,"fgfh");
				Log.e(""+x,"three");
				// E.g. 22 with red (position 2) becomes 2200, and the kΩ branch below then shows
				// "2.2kΩ".
				x *=multiplier;
				if((position>=0 && position<2)||position==7||position==8){
					Log.e(""+x,"thr");
				value.setText(String.valueOf(String.format("%.2f", x)) + "Ω");
				}
				if(position>=2 && position<=4){
				x=(x/1000);
				value.setText(String.valueOf(x)+ "kΩ");
				}
				if(position>=5 && position<=6){
					x =(x/1000000);
					value.setText(String.valueOf(x)+ "MΩ");
					}
				// The digit listeners recompute scale from the spinner before using it, so this
				// stored position does not reach their arithmetic.
				scale=position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		// Tolerance changes only the band colors and the percent text; the computed value is left
		// as it is.
		toleranceSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View v,
					int position, long id) {
				
				((TextView) v).setBackgroundColor(Color
						.parseColor(toleranceColors[position]));
				
				toleranceView.setBackgroundColor(Color.parseColor(toleranceColors[position]));
				// percent, toleranceColors and toleranceNames share positions: gold 5%, silver 10%, no color 20%.
				tolem.setText(percent[position]+"%");
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
	}

	/**
	 * The empty body writes nothing into outState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	/**
	 * Drop-down adapter for the digit spinners. Each row is drawn in its band color from digitColors,
	 * using digitNames for labels regardless of the array passed in.
	 */
	public class My extends ArrayAdapter<String> {

		/**
		 * The array passed here gives ArrayAdapter its item count and the text for the closed
		 * spinner view.
		 */
		public My(Context context, int txtViewResourceId,
				String[] objects) {
			super(context, txtViewResourceId, objects);

		}

		@Override
		public View getDropDownView(int position, View convertview,
				ViewGroup parent) {
			View v = convertview;
			final TextView tv;
			// A new row is inflated only when no recycled view is passed in; otherwise convertview
			// is reused.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.spinner_it, null);

			}
			tv = (TextView) v.findViewById(R.id.spij);
			tv.setText(digitNames[position]);
			// Each case sets the background from digitColors at its own position, and case 9
			// (white) also sets black text so the label stays readable.
			switch (position) {
			case 0:
				v.setBackgroundColor(Color.parseColor(digitColors[0]));
				break;
			case 1:
				v.setBackgroundColor(Color.parseColor(digitColors[1]));
				break;
			case 2:
				v.setBackgroundColor(Color.parseColor(digitColors[2]));

				break;
			case 3:
				v.setBackgroundColor(Color.parseColor(digitColors[3]));

				break;
			case 4:
				v.setBackgroundColor(Color.parseColor(digitColors[4]));

				break;
			case 5:
				v.setBackgroundColor(Color.parseColor(digitColors[5]));

				break;
			case 6:
				v.setBackgroundColor(Color.parseColor(digitColors[6]));

				break;
			case 7:
				v.setBackgroundColor(Color.parseColor(digitColors[7]));

				break;
			case 8:
				v.setBackgroundColor(Color.parseColor(digitColors[8]));

				break;
			case 9:
				v.setBackgroundColor(Color.parseColor(digitColors[9]));
				tv.setTextColor(Color.BLACK);
				break;

			}
			return v;
		}

	}

	/**
	 * Drop-down adapter for the multiplier spinner, with labels from multiplierNames and colors from
	 * multiplierColors at the same index.
	 */
	public class My1 extends ArrayAdapter<String> {

		/**
		 * Like My, the array passed in sets the item count and the closed-view text.
		 */
		public My1(Context context, int txtViewResourceId,
				String[] objects) {
			super(context, txtViewResourceId, objects);

		}

		@Override
		public View getDropDownView(int position, View convertview,
				ViewGroup parent) {
			View v = convertview;
			final TextView tv;
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.spinner_it, null);

			}
			tv = (TextView) v.findViewById(R.id.spij);
			// Labels come from multiplierNames whatever array was passed to the constructor, so
			// both must have the same length.
			tv.setText(multiplierNames[position]);
			// Each of the nine cases applies multiplierColors at the same position as its label.
			switch (position) {
			case 0:
				v.setBackgroundColor(Color.parseColor(multiplierColors[0]));
				break;
			case 1:
				v.setBackgroundColor(Color.parseColor(multiplierColors[1]));
				break;
			case 2:
				v.setBackgroundColor(Color.parseColor(multiplierColors[2]));
				break;
			case 3:
				v.setBackgroundColor(Color.parseColor(multiplierColors[3]));

				break;
			case 4:
				v.setBackgroundColor(Color.parseColor(multiplierColors[4]));

				break;
			case 5:
				v.setBackgroundColor(Color.parseColor(multiplierColors[5]));

				break;
			case 6:
				v.setBackgroundColor(Color.parseColor(multiplierColors[6]));

				break;
			case 7:
				v.setBackgroundColor(Color.parseColor(multiplierColors[7]));

				break;
			case 8:
				v.setBackgroundColor(Color.parseColor(multiplierColors[8]));

				break;

			}
			return v;
		}

	}

	/**
	 * Drop-down adapter for the tolerance spinner, with labels from toleranceNames and colors from toleranceColors at
	 * the same index.
	 */
	public class My2 extends ArrayAdapter<String> {

		/**
		 * The array passed in sets the item count and the closed-view text for the tolerance
		 * spinner.
		 */
		public My2(Context context, int txtViewResourceId,
				String[] objects) {
			super(context, txtViewResourceId, objects);

		}

		@Override
		public View getDropDownView(int position, View convertview,
				ViewGroup parent) {
			View v = convertview;
			final TextView tv;
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.spinner_it, null);

			}
			tv = (TextView) v.findViewById(R.id.spij);
			// Labels come from toleranceNames, which has three entries matching toleranceColors.
			tv.setText(toleranceNames[position]);
			// Positions 0–2 map to the gold, silver and black backgrounds in toleranceColors.
			switch (position) {
			case 0:
				v.setBackgroundColor(Color.parseColor(toleranceColors[0]));
				break;
			case 1:
				v.setBackgroundColor(Color.parseColor(toleranceColors[1]));
				break;
			case 2:
				v.setBackgroundColor(Color.parseColor(toleranceColors[2]));
				break;
			}
			return v;
		}

	}

}
