/*
 * Computes the ratio of two resistances entered through pop-up dialogs. Each of the two buttons
 * opens a dialog with a number field and a unit spinner. Pressing OK parses the number and may
 * move a long entry to a larger unit. It then writes the value into that button's label and calls
 * perform(), which converts both values to ohms through the val exponent table and shows R1/R2.
 * The checkbox swaps the two stored values and units. The instance-state methods carry both
 * labels, the ratio text and the raw values across recreation.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.electrobuddy.R;

public class Rr extends Activity {
    Button r1Button; // R1
    Button r2Button; // R2
    CheckBox swapBox;
    TextView ratioText;
    EditText codepop;
    Spinner popspin;

    /**
     * Both resistances start at 1.0 with unit index 0 (Ω), so perform() has a finite ratio to show
     * even when only one side has been entered; setting only R1 to 47 Ω shows 47.00.
     */
    double r1Value = 1.0, r2Value = 1.0;
    double thirdValue = 1.0;
    int r1UnitIndex = 0, r2UnitIndex = 0, thirdUnitIndex = 0;
    double ratio = 0.0;

    /**
     * resis and val are parallel arrays, and the spinner position is used directly as an index
     * into both: resis gives the label suffix, val the power of ten that turns the entered number
     * into ohms.
     */
    String[] resis = {"Ω", "nΩ", "µΩ", "mΩ", "kΩ", "MΩ", "gΩ"};
    int[] val = {0, -9, -6, -3, 3, 6, 9};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rr);

        // r1Button, r2Button and ratioText must be assigned before any listener or perform() runs,
        // because every handler writes to them.
        r1Button = findViewById(R.id.frequency);
        r2Button = findViewById(R.id.timeperiod);
        swapBox = findViewById(R.id.wavelength);
        ratioText = findViewById(R.id.textView2);

        // R1 button
        r1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LayoutInflater li = LayoutInflater.from(Rr.this);
                // Each click inflates its own dialog layout, so the field and spinner are new
                // views rather than those of an earlier dialog.
                View pv = li.inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Rr.this);

                // codepop and popspin are fields rather than locals because the OK handler reads
                // them later; each click overwrites them with the views of the dialog it just
                // built.
                codepop = pv.findViewById(R.id.editpopce);
                popspin = pv.findViewById(R.id.spinner1ce);
                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(
                        Rr.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt);

                adb.setView(pv);
                // Back presses and outside touches do not dismiss the dialog, so it closes only
                // through OK or CANCEL.
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        String le = codepop.getText().toString();
                        if (le.compareTo("") != 0) {
                            // Appending '.' guarantees indexOf finds one, so len counts the
                            // characters before the first decimal point, or the whole text when
                            // there is none; a sign or leading zeros count too, so "-12.5" gives
                            // 3.
                            int len = (le + ".").indexOf('.');
                            // An empty field, or text that is not a number, is skipped.
                            try {
                                r1Value = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // The unit is read only after a successful parse, so a rejected entry
                            // also leaves the previous unit in place.
                            r1UnitIndex = popspin.getSelectedItemPosition();
                            // Long entries are rescaled to a bigger unit by the characters before
                            // the decimal point. Example:
                            // "250000" in Ω has length 6, becomes 250.00 and index 4 (kΩ).
                            if ((len > 5 && len < 7 && r1UnitIndex != 6) || (len > 5 && r1UnitIndex == 5)) {
                                r1Value = r1Value / 1000.0;
                                // Dividing by 1000 maps Ω to kΩ (0→4) and mΩ to Ω (3→0), while nΩ,
                                // µΩ, kΩ and MΩ step to the next index; "1500000" in MΩ has len 7,
                                // is caught by the MΩ clause and shows 1500.00gΩ.
                                r1UnitIndex = (r1UnitIndex == 0) ? 4 : r1UnitIndex == 3 ? 0 : r1UnitIndex + 1;
                            } else if (len >= 7 && r1UnitIndex != 6 && r1UnitIndex != 5) {
                                r1Value = r1Value / 1000000.0;
                                // Dividing by a million maps Ω→MΩ (0→5), nΩ→mΩ (1→3), µΩ→Ω (2→0),
                                // mΩ→kΩ (3→4) and kΩ→gΩ (4→6); "3300000" in Ω becomes 3.30MΩ. MΩ
                                // entries go through the first branch and gΩ entries keep their
                                // unit.
                                r1UnitIndex = (r1UnitIndex == 0) ? 5 : r1UnitIndex == 2 ? 0 : r1UnitIndex == 3 ? 4 : r1UnitIndex + 2;
                            }
                            // The label rounds to two decimals in the default locale's format, but
                            // r1Value keeps full precision for perform().
                            r1Button.setText("R1\n" + String.format("%.2f", r1Value) + resis[r1UnitIndex]);
                            perform();
                        }
                    }
                });
                adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                adb.create();
                adb.show();
            }
        });

        // R2 button
        r2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LayoutInflater li = LayoutInflater.from(Rr.this);
                View pv = li.inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Rr.this);

                codepop = pv.findViewById(R.id.editpopce);
                popspin = pv.findViewById(R.id.spinner1ce);
                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(
                        Rr.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt);

                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        String le = codepop.getText().toString();
                        if (le.compareTo("") != 0) {
                            int len = (le + ".").indexOf('.');
                            try {
                                r2Value = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            r2UnitIndex = popspin.getSelectedItemPosition();
                            if ((len > 5 && len < 7 && r2UnitIndex != 6) || (len > 5 && r2UnitIndex == 5)) {
                                r2Value = r2Value / 1000.0;
                                r2UnitIndex = (r2UnitIndex == 0) ? 4 : r2UnitIndex == 3 ? 0 : r2UnitIndex + 1;
                            } else if (len >= 7 && r2UnitIndex != 6 && r2UnitIndex != 5) {
                                r2Value = r2Value / 1000000.0;
                                r2UnitIndex = (r2UnitIndex == 0) ? 5 : r2UnitIndex == 2 ? 0 : r2UnitIndex == 3 ? 4 : r2UnitIndex + 2;
                            }
                            r2Button.setText("R2\n" + String.format("%.2f", r2Value) + resis[r2UnitIndex]);
                            perform();
                        }
                    }
                });
                adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                adb.create();
                adb.show();
            }
        });

        // Fires on both checking and unchecking, so every toggle swaps R1 and R2 and the ratio
        // becomes its reciprocal: 2.2 kΩ over 470 Ω shows 4.68, and after a toggle 0.21.
        swapBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                double temp = r1Value;
                int temp1 = r1UnitIndex;
                r1UnitIndex = r2UnitIndex;
                r2UnitIndex = temp1;
                r1Value = r2Value;
                r2Value = temp;
                r1Button.setText("R1\n" + String.format("%.2f", r1Value) + resis[r1UnitIndex]);
                r2Button.setText("R2\n" + String.format("%.2f", r2Value) + resis[r2UnitIndex]);
                perform();
            }
        });
    }

    /**
     * Scales each value by ten to its unit's exponent before dividing, so the two units may
     * differ: 2.2 in kΩ (10^3) over 470 in Ω gives 2200 / 470 = 4.68. A zero R2 yields Infinity,
     * or NaN when R1 is zero too, and "%.2f" prints those words.
     */
    void perform() {
        // R1 in ohms / R2 in ohms
        ratio = r1Value * Math.pow(10, val[r1UnitIndex]) / (r2Value * Math.pow(10, val[r2UnitIndex]));
        ratioText.setText("Resistor Ratio\n(R1/R2)\n" + String.format("%.2f", ratio));
    }

    /**
     * Saves both labels and the ratio text as displayed, plus the raw values and unit indexes,
     * because the labels alone hold only two decimals; onRestoreInstanceState reads the same keys
     * back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("V", r1Button.getText().toString());
        outState.putString("I", r2Button.getText().toString());
        outState.putString("R", ratioText.getText().toString());
        outState.putDouble("cu", r1Value);
        outState.putInt("cuu", r1UnitIndex);
        outState.putDouble("vo", r2Value);
        outState.putInt("vou", r2UnitIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Restores the numbers and the three texts without calling perform(), so the saved ratio text
     * is shown as it was until the next OK or swap recomputes it from the restored values.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        String sv = savedInstanceState.getString("V");
        String si = savedInstanceState.getString("I");
        String sr = savedInstanceState.getString("R");
        savedInstanceState.getString("P");
        r1Value = savedInstanceState.getDouble("cu");
        r1UnitIndex = savedInstanceState.getInt("cuu");
        r2Value = savedInstanceState.getDouble("vo");
        r2UnitIndex = savedInstanceState.getInt("vou");
        r1Button.setText(sv);
        r2Button.setText(si);
        ratioText.setText(sr);
        super.onRestoreInstanceState(savedInstanceState);
    }
}
