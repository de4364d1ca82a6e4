/*
 * Lets the user enter an input voltage and two resistances, then shows Vin × R2 / R1 as the output
 * voltage along with the gain. Each of the three buttons opens its own modal dialog with a number
 * field and a unit spinner. Pressing OK parses the entry and shifts long entries into a larger
 * unit prefix. It then relabels the button and calls perform(), which converts every value to base
 * units, computes the output and the gain, and writes them with a prefix. The three value/unit
 * pairs are the shared state, and they are saved and restored with the view texts when the
 * activity is recreated.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.electrobuddy.R;

public class Diffamp extends Activity {

    Button voltageInButton;
    Button resistor1Button;
    Button resistor2Button;

    /**
     * These two fields are reassigned each time any dialog is built, so an OK handler reads the
     * views of the dialog that was opened last. Because the dialog cannot be dismissed except
     * through its buttons, that is the dialog whose OK was pressed.
     */
    EditText popupInput;
    Spinner popupUnitSpinner;
TextView outputView;
    TextView gainView;

    /**
     * Until the user enters something, each quantity is 1.0 in unit index 0, the base unit, so
     * perform() would yield 1 V and a gain of 1.
     */
    double voltageInValue = 1.0;
    double resistor1Value = 1.0;
    double resistor2Value = 1.0;
    int voltageInUnit = 0;
    int resistor1Unit = 0;
    int resistor2Unit = 0;

    double voltageGain = 1.0;
    /**
     * Holds the value in volts only briefly; perform() overwrites it with the number scaled to its
     * display prefix.
     */
    double outputValue;

    // Powers of ten matching the unit indices below
    int[] exponents = {0, -9, -6, -3, 3, 6, 9};
    /**
     * The spinner position is used directly as the index into exponents and into these arrays. The
     * spinner entries must therefore list base, nano, micro, milli, kilo, mega and giga in that
     * order.
     */
    String[] resistanceUnits = {"Ω", "nΩ", "µΩ", "mΩ", "kΩ", "MΩ", "gΩ"};
    String[] voltageUnits = {"V", "nV", "µV", "mV", "kV", "MV", "gV"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diffamp2);
        voltageInButton = (Button) findViewById(R.id.textView4);
        resistor1Button = (Button) findViewById(R.id.diffr1);
        resistor2Button = (Button) findViewById(R.id.textView3);
        outputView=(TextView)findViewById(R.id.textView5);
        gainView = (TextView) findViewById(R.id.volgaina);
        voltageInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh view and builder are made on every click, so each dialog starts with an
                // empty field and the spinner at its first entry.
                View pv = LayoutInflater.from(Diffamp.this).inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Diffamp.this);
                popupInput = (EditText) pv.findViewById(R.id.editpopce);
                popupUnitSpinner = (Spinner) pv.findViewById(R.id.spinner1ce);
                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Diffamp.this, R.array.ohmvolt, android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popupUnitSpinner.setAdapter(adapt);
                adb.setView(pv);
                // With cancelling off, back presses and outside touches do nothing, and only OK or
                // CANCEL closes the dialog.
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String le = popupInput.getText().toString();
                        // Empty input, or text that is not a number, is ignored and the old value
                        // stays.
                        if (le.compareTo("") != 0) {
                            // len counts the characters before the decimal point, a sign
                            // included.
                            int len = (le + ".").indexOf('.');
                            try {
                                voltageInValue = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // The unit is read only after a successful parse, so a rejected entry
                            // leaves both the value and its unit as they were.
                            voltageInUnit = (popupUnitSpinner.getSelectedItemPosition());
                            // Long entries are shifted into a larger unit
                            if ((len > 5 && len < 7 && voltageInUnit != 6) || (len > 5 && voltageInUnit == 5)) {
                                // Six digits before the point in any unit below giga, or six or
                                // more in mega, move the value up one prefix. For example,
                                // "123456" in V becomes 123.456 kV (index 0 to 4). An entry in
                                // milli drops to the base unit, and the other units step to the
                                // next index, for example nano to micro. Giga never shifts.
                                voltageInValue /= 1000;
                                if (voltageInUnit == 0)
                                    voltageInUnit = 4;
                                else voltageInUnit = (voltageInUnit == 3) ? 0 : voltageInUnit + 1;
                            } else if (len >= 7 && voltageInUnit != 6 && voltageInUnit != 5) {
                                // Seven or more digits in any unit below mega move the value up
                                // two prefixes. For example, "2500000" in mV gives 2.5 with index
                                // 3 mapped to 4, which shows as 2.50 kV. Micro maps to base, base
                                // maps to mega, and the other units step two indices.
                                voltageInValue /= 1000000;
                                if (voltageInUnit == 0)
                                    voltageInUnit = 5;
                                else voltageInUnit = (voltageInUnit == 2) ? 0 : (voltageInUnit == 3) ? 4 : voltageInUnit + 2;
                            }
                            // The label shows two decimals of the possibly shifted value, so
                            // entered digits past the second decimal are not displayed but are
                            // kept in the field.
                            voltageInButton.setText("Vin+-Vin-\n" + String.format("%.2f", voltageInValue) + voltageUnits[voltageInUnit]);
                            perform();
                        }
                    }
                });
                adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the dialog without touching any stored value.
                        dialog.cancel();
                    }
                });
                adb.create();
                adb.show();
            }
        });
        resistor1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View pv = LayoutInflater.from(Diffamp.this).inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Diffamp.this);
                popupInput = (EditText) pv.findViewById(R.id.editpopce);
                popupUnitSpinner = (Spinner) pv.findViewById(R.id.spinner1ce);
                // R1 goes through the same parse and shift steps as the voltage. The only
                // differences are that the spinner uses the resistance list and the label uses
                // resistanceUnits.
                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Diffamp.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popupUnitSpinner.setAdapter(adapt);
                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String le = popupInput.getText().toString();
                        if (le.compareTo("") != 0) {
                            int len = (le + ".").indexOf('.');
                            try {
                                resistor1Value = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            resistor1Unit = (popupUnitSpinner.getSelectedItemPosition());
                            // For example, "1500000" in Ω has seven digits, so it becomes 1.5 with
                            // index 5 and shows as 1.50 MΩ.
                            if ((len > 5 && len < 7 && resistor1Unit != 6) || (len > 5 && resistor1Unit == 5)) {
                                resistor1Value /= 1000;
                                if (resistor1Unit == 0)
                                    resistor1Unit = 4;
                                else resistor1Unit = (resistor1Unit == 3) ? 0 : resistor1Unit + 1;
                            } else if (len >= 7 && resistor1Unit != 6 && resistor1Unit != 5) {
                                resistor1Value /= 1000000;
                                if (resistor1Unit == 0)
                                    resistor1Unit = 5;
                                else resistor1Unit = (resistor1Unit == 2) ? 0 : (resistor1Unit == 3) ? 4 : resistor1Unit + 2;
                            }
                            resistor1Button.setText("R1\n" + String.format("%.2f", resistor1Value) + resistanceUnits[resistor1Unit]);
                            perform();

                        }
                    }
                });
                adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                adb.create();
                adb.show();
            }
        });
        resistor2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View pv = LayoutInflater.from(Diffamp.this).inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Diffamp.this);
                popupInput = (EditText) pv.findViewById(R.id.editpopce);
                popupUnitSpinner = (Spinner) pv.findViewById(R.id.spinner1ce);
                // R2 repeats the R1 steps. Only its fields, its label prefix and its button
                // differ.
                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Diffamp.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popupUnitSpinner.setAdapter(adapt);
                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String le = popupInput.getText().toString();
                        if (le.compareTo("") != 0) {
                            int len = (le + ".").indexOf('.');
                            try {
                                resistor2Value = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            resistor2Unit = (popupUnitSpinner.getSelectedItemPosition());
                            if ((len > 5 && len < 7 && resistor2Unit != 6) || (len > 5 && resistor2Unit == 5)) {
                                resistor2Value /= 1000;
                                if (resistor2Unit == 0)
                                    resistor2Unit = 4;
                                else resistor2Unit = (resistor2Unit == 3) ? 0 : resistor2Unit + 1;
                            } else if (len >= 7 && resistor2Unit != 6 && resistor2Unit != 5) {
                                resistor2Value /= 1000000;
                                if (resistor2Unit == 0)
                                    resistor2Unit = 5;
                                else resistor2Unit = (resistor2Unit == 2) ? 0 : (resistor2Unit == 3) ? 4 : resistor2Unit + 2;
                            }
                            resistor2Button.setText("R2\n" + String.format("%.2f", resistor2Value) + resistanceUnits[resistor2Unit]);
                            perform();

                        }
                    }
                });
                adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                adb.create();
                adb.show();
            }
        });
    }
    /**
     * Every value is brought to base units with 10 raised to its unit's exponent. For example, Vin
     * of 2 mV, R1 of 1 kΩ and R2 of 10 kΩ give 2e-3 × 1e4 / 1e3 = 0.02 V, which shows as 0.02V
     * with a gain of 10.000.
     */
    void perform(){

        // Vout = Vin * R2 / R1
        outputValue =((voltageInValue*Math.pow(10,exponents[voltageInUnit])*resistor2Value*Math.pow(10,exponents[resistor2Unit]))/(resistor1Value*Math.pow(10,exponents[resistor1Unit])));
        // The gain must be computed here, before the branches below rescale outputValue. With a
        // nonzero Vin it reduces to R2 / R1 in base units, whatever Vin is.
        voltageGain=outputValue/(voltageInValue*Math.pow(10,exponents[voltageInUnit]));
        // The bands step at 9 × 10^n of the output's size, so a negative output gets the prefix
        // of its size. For example, 0.005 V is no more than 9e-3, so it shows as 5.00 mV.
        double size = Math.abs(outputValue);
        // The value is scaled in place, and its sign is kept because only positive factors are
        // applied.
        if (size <= Math.pow(10, -9) * 9) {
            outputValue *= Math.pow(10, 9);
            outputView.setText("Vout\n" + String.format("%.2f", outputValue) + "nV");
        } else if (size <= Math.pow(10, -6) * 9 && size > Math.pow(10, -9) * 9) {
            outputValue *= Math.pow(10, 6);
            outputView.setText("Vout\n" + String.format("%.2f", outputValue) + "µV");
        } else if (size <= Math.pow(10, -3) * 9 && size > Math.pow(10, -6) * 9) {
            outputValue *= Math.pow(10, 3);
            outputView.setText("Vout\n" + String.format("%.2f", outputValue) + "mV");
        } else if (size <= Math.pow(10, 0) * 9 && size > Math.pow(10, -3) * 9) {
            outputValue *= Math.pow(10, 0);
            outputView.setText("Vout\n" + String.format("%.2f", outputValue) + "V");
        } else if (size > Math.pow(10, 0) && size <= Math.pow(10, 3)) {
            // Earlier branches already take everything up to 9, so this band in practice covers
            // sizes above 9 and up to 1000, still shown in volts. From here on the bands step at
            // powers of ten. For example, exactly 1000 V shows as 1000.00V.
            outputValue /= Math.pow(10, 0);
            {

outputView.setText("Vout\n" + String.format("%.2f",outputValue )+"V");
            }
        } else if (size > Math.pow(10, 3) && size < Math.pow(10, 6)) {
            // For example, 25000 V is divided by 1000 and shows as 25.00Kv.
            outputValue /= Math.pow(10, 3);
            outputView.setText("Vout\n" + String.format("%.2f", outputValue) + "Kv");
        } else  if (size >= Math.pow(10, 6) && size < Math.pow(10, 9)) {
            outputValue /= Math.pow(10, 6);
            outputView.setText("Vout\n" + String.format("%.2f", outputValue) + "Mv");
        } else if (size >= Math.pow(10, 9)) {
            // An R1 of zero with a nonzero Vin and R2 makes the output infinite, and that lands in
            // this band.
            outputValue /= Math.pow(10, 9);
            outputView.setText("Vout\n" + String.format("%.2f", outputValue) + "Gv");
        }
        // The gain gets three decimals, while voltages get two.
        gainView.setText("Voltage Gain " + "\n" + String.format("%.3f", voltageGain));
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The five view texts are saved as shown, along with the six value/unit fields, under
        // short keys. Those keys must match the ones read in onRestoreInstanceState.
        outState.putString("V", voltageInButton.getText().toString());
        outState.putString("I", resistor1Button.getText().toString());
        outState.putString("R", resistor2Button.getText().toString());
        outState.putString("P", outputView.getText().toString());
        outState.putString("P1", gainView.getText().toString());
        outState.putDouble("cu", voltageInValue);
        outState.putInt("cuu", voltageInUnit);
        outState.putDouble("vo", resistor1Value);
        outState.putInt("vou", resistor1Unit);
        outState.putDouble("po", resistor2Value);
        outState.putInt("pou", resistor2Unit);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        String sv = savedInstanceState.getString("V");
        String si = savedInstanceState.getString("I");
        String sr = savedInstanceState.getString("R");
        String sp = savedInstanceState.getString("P");
        // The numbers are put back so that later edits compute from the saved inputs. The output
        // and gain views, however, get their saved text instead of being recomputed, so
        // outputValue and voltageGain keep their defaults until the next perform().
        voltageInValue = savedInstanceState.getDouble("cu");
        voltageInUnit = savedInstanceState.getInt("cuu");
        resistor1Value = savedInstanceState.getDouble("vo");
        resistor1Unit = savedInstanceState.getInt("vou");
        resistor2Value = savedInstanceState.getDouble("po");
        resistor2Unit = savedInstanceState.getInt("pou");
        voltageInButton.setText(sv);
        resistor1Button.setText(si);
        resistor2Button.setText(sr);
        outputView.setText(sp);
        gainView.setText(savedInstanceState.getString("P1"));
        super.onRestoreInstanceState(savedInstanceState);
    }
}
