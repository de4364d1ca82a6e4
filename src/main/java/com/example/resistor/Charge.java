/*
 * Android screen that relates a capacitor's capacitance, voltage, charge and energy through Q =
 * C·V and E = C·V²/2. It keeps each quantity as a number plus an index into the unit and exponent
 * tables. Each of the four buttons opens a non-cancelable dialog with a text field and a unit
 * spinner. Entering capacitance or voltage stores the value and calls perform() to refresh charge
 * and energy; entering charge or energy opens a second list dialog that asks whether capacitance
 * or voltage should be solved for. The solver methods convert stored values to base units through
 * exponents[], compute the result, pick a display prefix with one shared threshold ladder, and
 * write the scaled number, its unit index and the button text back. Button texts and all
 * value/unit pairs go through the instance-state Bundle on re-creation.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

/**
 * Activity whose fields hold the calculator state between dialogs. Click and dialog callbacks run
 * on the UI thread, so the shared fields are read and written one event at a time.
 */
public class Charge extends Activity {
    /**
     * Looked up in onCreate. Besides taking clicks, their text is the only place the formatted
     * result is shown, and onSaveInstanceState saves it.
     */
    Button capacitanceButton, voltageButton, chargeButton, energyButton;
    /**
     * Each number is in the unit picked by its matching index field, so its base-unit value is
     * value × 10^exponents[unit]. All start at 1 with index 0, which means 1 F, 1 V and 1 J before
     * any input.
     */
    double capacitance = 1, voltage = 1, energy = 1;
    /**
     * Unit indices into the *Units arrays and exponents, where 0 is the base unit. They come
     * straight from a spinner position or from a prefix ladder. An index above 6 would throw
     * ArrayIndexOutOfBoundsException the first time it is used with exponents.
     */
    int capacitanceUnit = 0, voltageUnit = 0, energyUnit = 0;


    /**
     * Text field and unit spinner of the most recently built dialog. Every button handler
     * reassigns them before showing its dialog, and the OK or item handlers read them later, at
     * click time.
     */
    EditText codepop;
    Spinner popspin;
    /**
     * Charge and its unit index follow the same value/unit rule as the fields above. perform()
     * overwrites both with the normalized product C·V.
     */
    double charge = 1;
    int chargeUnit = 0;
    int reserveIndex = 0;

    /**
     * Labels indexed by the unit fields in the same order as exponents: base, n, µ, m, k, M, then
     * g. They are read for typed-input labels and for capacitance solver labels; the voltage,
     * charge and energy ladders write their suffixes as literals.
     */
    String chargeUnits[] = {"C", "nC", "\u00b5C", "mC", "kC", "MC", "gC"};
    String energyUnits[] = {"J", "nJ", "\u00b5J", "mJ", "kJ", "MJ", "gJ"};
    String capacitanceUnits[] = {"F", "nF", "\u00b5F", "mF", "kF", "MF", "gF"};
    String voltageUnits[] = {"V", "nV", "\u00b5V", "mV", "kV", "MV", "gV"};
    /**
     * Scratch value shared by perform() and capacitanceFromCharge(). It holds the base-unit result
     * until a ladder branch rescales it, and nothing reads it between calls.
     */
    double scaledValue;
    double reserveValue = 1;
    int reserveCount;
    // Power-of-ten exponent for each unit index of the arrays above
    int[] exponents = {0, -9, -6, -3, 3, 6, 9};

    /**
     * Builds the layout, finds the four buttons and gives each one a click listener; all later
     * calculation happens inside those listeners.
     */
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before findViewById, or the lookups below find no views and the
        // setOnClickListener calls fail.
        setContentView(R.layout.charge);
        capacitanceButton = (Button) findViewById(R.id.frequency);
        voltageButton = (Button) findViewById(R.id.timeperiod);
        // Ad requests run on every onCreate, including re-creation from saved state after a
        // configuration change.
        AdBuddiz.cacheAds(this);
        AdBuddiz.showAd(this);

        chargeButton = (Button) findViewById(R.id.rcf);
        energyButton = (Button) findViewById(R.id.rcf1);


        // Capacitance entry. On OK, the typed number and the spinner position replace capacitance
        // and capacitanceUnit, and perform() then recomputes charge and energy from the new pair.
        capacitanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater l = LayoutInflater.from(Charge.this);
                // Inflated with no parent because the AlertDialog hosts the view through setView
                // below.
                View pv = l.inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Charge.this);
                // Kept in the shared fields so the OK handler, which runs after this method
                // returns, can still reach this dialog's text field and spinner.
                codepop = (EditText) pv.findViewById(R.id.editpopce);
                popspin = (Spinner) pv.findViewById(R.id.spinner1ce);


                // The position chosen from this resource list becomes capacitanceUnit directly, so
                // the entries must follow the order of capacitanceUnits and exponents.
                ArrayAdapter adapt =
                        ArrayAdapter.createFromResource(Charge.this,
                                R.array.ohmcapa,
                                android.R.layout.simple_spinner_item);

                adapt.setDropDownViewResource(
                        android.R.layout
                                .simple_dropdown_item_1line);
                popspin.setAdapter(adapt);
                adb.setView(pv);
                // Back presses and outside taps cannot close the dialog; only OK or CANCEL do.
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        String le = codepop.getText().toString();
                        // Empty input, or text that is not a number, is ignored, and the stored
                        // value and its unit stay as they were.
                        if (le.compareTo("") != 0) {
                            try {
                                // Double.parseDouble accepts forms such as 2, 2.5 or 1e-6 and
                                // ignores surrounding spaces. Any other text throws, and the
                                // handler returns before any field changes.
                                capacitance = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // The unit is read only after a successful parse, so a rejected entry
                            // leaves the old unit paired with the old value.
                            capacitanceUnit = popspin.getSelectedItemPosition();
                            // Shows the raw double, not a fixed number of decimals. For example,
                            // typing 2 with µF selected shows "2.0µF", while the solver methods
                            // write two or three decimals.
                            capacitanceButton.setText("Capacitance(C)\n " + capacitance + capacitanceUnits[capacitanceUnit]);


                            // perform() reads both capacitance and voltage with their unit
                            // indices, so it has to come after both fields here are updated.
                            perform();
                        }
                    }
                });
                adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                adb.create();
                adb.show();
            }
        });
        // Voltage entry works the same way as the capacitance dialog but uses the ohmvolt unit
        // list and the voltageUnits labels. It also ends in perform(), so charge and energy follow
        // the new voltage.
        voltageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater l = LayoutInflater.from(Charge.this);
                View pv = l.inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Charge.this);
                // The shared fields are reassigned here, so the OK handler below reads this
                // voltage dialog rather than any earlier one.
                codepop = (EditText) pv.findViewById(R.id.editpopce);
                popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
                // Spinner positions from ohmvolt become voltageUnit directly and index both
                // voltageUnits and exponents, so the list order has to match those arrays.
                ArrayAdapter adapt =
                        ArrayAdapter.createFromResource(Charge.this,
                                R.array.ohmvolt,
                                android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(
                        android.R.layout
                                .simple_dropdown_item_1line);
                popspin.setAdapter(adapt);

                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        String le = codepop.getText().toString();
                        // Empty or unparsable input is handled exactly as in the capacitance
                        // handler: nothing is stored and perform() is not called.
                        if (le.compareTo("") != 0) {
                            try {
                                voltage = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }

                            // voltageUnit indexes voltageUnits for the label here and exponents
                            // inside perform() and the solvers.
                            voltageUnit = popspin.getSelectedItemPosition();
                            voltageButton.setText("Voltage\n " + voltage + voltageUnits[voltageUnit]);

                            // Recomputes Q and E from the current capacitance pair and the voltage
                            // just entered.
                            perform();
                        }
                    }
                });
                adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                adb.create();
                adb.show();
            }
        });

        // Charge entry needs a second choice: with Q given, either C or V has to be solved while
        // the other one is kept as it is.
        chargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater l = LayoutInflater.from(Charge.this);
                View pv = l.inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Charge.this);
                codepop = (EditText) pv.findViewById(R.id.editpopce);
                popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
                // Positions in the coulombs list become chargeUnit and index chargeUnits and
                // exponents, so the order must match those arrays.
                ArrayAdapter adapt =
                        ArrayAdapter.createFromResource(Charge.this,
                                R.array.coulombs,
                                android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(
                        android.R.layout
                                .simple_dropdown_item_1line);
                popspin.setAdapter(adapt);

                adb.setView(pv);
                adb.setCancelable(false);
                // OK does not parse the charge yet; it only opens the list dialog. Cancelling that
                // list therefore leaves charge, chargeUnit and all labels untouched.
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        // A fresh builder on each OK press. The charge dialog has already closed
                        // by the time this list appears, because an AlertDialog button dismisses
                        // its dialog.
                        AlertDialog.Builder builderSingle = new AlertDialog.Builder(Charge.this);
                        builderSingle.setTitle("Select value to calculate");


                        // List positions 0 and 1 arrive as which in the item handler below.
                        // Reordering these adds would swap which quantity gets solved.
                        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Charge.this, android.R.layout.select_dialog_singlechoice);
                        arrayAdapter.add("Capacitance");
                        arrayAdapter.add("Voltage");


                        builderSingle.setNegativeButton(
                                "cancel",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });


                        // setAdapter makes a tap on an item close the list and call this handler
                        // with the tapped position as which.
                        builderSingle.setAdapter(
                                arrayAdapter,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // codepop still refers to the charge dialog's field, since
                                        // no other dialog is built between the OK press and this
                                        // item tap.
                                        String le = codepop.getText().toString();
                                        if (le.compareTo("") != 0) {
                                            // The charge is stored as typed, with its selected
                                            // unit. capacitanceFromCharge() and voltageFromCharge() convert it using
                                            // exponents[chargeUnit].
                                            try {
                                                charge = Double.parseDouble(le);
                                            } catch (NumberFormatException e) {
                                                return;
                                            }
                                            // chargeUnit is the raw spinner position;
                                            // capacitanceFromCharge and voltageFromCharge scale
                                            // the charge by exponents[chargeUnit] before dividing.
                                            chargeUnit = popspin.getSelectedItemPosition();
                                            chargeButton.setText("Charge(Q)\n" + charge + chargeUnits[chargeUnit]);
                                            // which == 0 solves C = Q/V and keeps V. Energy is
                                            // then refreshed inline instead of through perform(),
                                            // so the charge label keeps the user's own entry
                                            // rather than being replaced by the C·V product.
                                            if (which == 0) {
                                                capacitanceFromCharge();
                                                // E = ½·C·V² in joules, using the capacitance pair
                                                // just normalized by capacitanceFromCharge. For
                                                // example, Q = 20 µC at V = 10 V gives C = 2 µF and
                                                // E = 0.5 · 2e-6 · 100 = 1e-4 J.
                                                double scaledEnergy = ((1.0 / 2) * (capacitance) * Math.pow(10, exponents[capacitanceUnit]) * voltage * Math.pow(10, exponents[voltageUnit]) * voltage * Math.pow(10, exponents[voltageUnit]));
                                                // Same bands as the energy ladder in perform(). The
                                                // 1e-4 J above lies in (9e-6, 9e-3], so it is stored
                                                // as 0.1 with energyUnit 3 and shown as 0.10mJ.
                                                if (scaledEnergy <= 9 * Math.pow(10, -9)) {
                                                    scaledEnergy = scaledEnergy * Math.pow(10, 9);
                                                    energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "nJ");
                                                    energy = scaledEnergy;
                                                    energyUnit = 1;
                                                } else if (scaledEnergy <= 9.0 * Math.pow(10, -6) && scaledEnergy > 9.0 * Math.pow(10, -9)) {
                                                    scaledEnergy = scaledEnergy * Math.pow(10, 6);
                                                    energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "\u00b5J");
                                                    energy = scaledEnergy;
                                                    energyUnit = 2;
                                                } else if (scaledEnergy <= (9.0 * Math.pow(10, -3)) && scaledEnergy > (9.0 * Math.pow(10, -6))) {
                                                    scaledEnergy = scaledEnergy * Math.pow(10, 3);
                                                    energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "mJ");
                                                    energy = scaledEnergy;
                                                    energyUnit = 3;
                                                } else if (scaledEnergy <= (9 * Math.pow(10, 0)) && scaledEnergy > (9.0 * Math.pow(10, -3))) {
                                                    scaledEnergy = scaledEnergy * Math.pow(10, 0);
                                                    energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "J");
                                                    energy = scaledEnergy;
                                                    energyUnit = 0;
                                                } else if (scaledEnergy > Math.pow(10, 0) && scaledEnergy <= Math.pow(10, 3)) {
                                                    scaledEnergy = scaledEnergy / Math.pow(10, 0);
                                                    energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "J");
                                                    energy = scaledEnergy;
                                                    energyUnit = 0;
                                                } else if (scaledEnergy > Math.pow(10, 3) && scaledEnergy < Math.pow(10, 6)) {
                                                    scaledEnergy = scaledEnergy / Math.pow(10, 3);
                                                    energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "kJ");
                                                    energy = scaledEnergy;
                                                    energyUnit = 4;
                                                } else if (scaledEnergy >= Math.pow(10, 6) && scaledEnergy < Math.pow(10, 9)) {
                                                    scaledEnergy = scaledEnergy / Math.pow(10, 6);
                                                    energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "MJ");
                                                    energy = scaledEnergy;
                                                    energyUnit = 5;
                                                } else if (scaledEnergy >= Math.pow(10, 9)) {
                                                    scaledEnergy = scaledEnergy / Math.pow(10, 9);
                                                    energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "GJ");
                                                    energy = scaledEnergy;
                                                    energyUnit = 6;
                                                }
                                                Log.e("I am here", "here");
                                            } else if (which == 1) {
                                                voltageFromCharge();
                                                perform();

                                            }
                                        }
                                    }
                                });
                        builderSingle.show();
                    }
                });
                adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                adb.create();
                adb.show();
            }
        });
        // Energy entry works like charge entry. OK opens the capacitance/voltage choice, and the
        // energy is parsed only when an item is picked.
        energyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater l = LayoutInflater.from(Charge.this);
                View pv = l.inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Charge.this);
                // Reassigned for this dialog. The item handler below reads them after OK has
                // closed the dialog, and no other dialog can be built in between.
                codepop = (EditText) pv.findViewById(R.id.editpopce);
                popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
                // Positions in the joule list become energyUnit and index energyUnits and
                // exponents, so the order must match those arrays.
                ArrayAdapter adapt =
                        ArrayAdapter.createFromResource(Charge.this,
                                R.array.joule,
                                android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(
                        android.R.layout
                                .simple_dropdown_item_1line);
                popspin.setAdapter(adapt);

                adb.setView(pv);
                adb.setCancelable(false);
                // Like the charge OK handler, this one only opens the solve-for list. A cancelled
                // list leaves energy and energyUnit as they were.
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        AlertDialog.Builder builderSingle = new AlertDialog.Builder(Charge.this);
                        builderSingle.setTitle("Select value to calculate");


                        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Charge.this, android.R.layout.select_dialog_singlechoice);
                        arrayAdapter.add("Capacitance");
                        arrayAdapter.add("Voltage");


                        builderSingle.setNegativeButton(
                                "cancel",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        builderSingle.setAdapter(
                                arrayAdapter,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Empty or unparsable text returns before any field or
                                        // label changes, and neither solver runs.
                                        String le = codepop.getText().toString();
                                        if (le.compareTo("") != 0) {
                                            try {
                                                energy = Double.parseDouble(le);
                                            } catch (NumberFormatException e) {
                                                return;
                                            }
                                            // energyUnit from the spinner indexes energyUnits for
                                            // the label and exponents in capacitanceFromEnergy and
                                            // voltageFromEnergy.
                                            energyUnit = popspin.getSelectedItemPosition();
                                            energyButton.setText("Energy(E)\n" + energy + energyUnits[energyUnit]);
                                            if (which == 0) {
                                                // capacitanceFromEnergy() derives C from E and the current V.
                                                // perform() then recomputes Q and rewrites E from
                                                // the new C, which gives back the entered energy in
                                                // normalized units.
                                                capacitanceFromEnergy();
                                                perform();
                                                Log.e("I am here", "here");
                                            } else if (which == 1) {
                                                // voltageFromEnergy() derives V from E and the current C.
                                                // perform() then refreshes Q and E in the same way.
                                                voltageFromEnergy();
                                                perform();

                                            }
                                        }
                                    }
                                });
                        builderSingle.show();
                    }
                });
                adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                adb.create();
                adb.show();
            }
        });

    }

    // Recomputes charge (Q = C * V) and energy (E = C * V^2 / 2) from capacitance and voltage
    void perform() {
        // Each factor is converted to base units with 10^exponents[unit] before multiplying, so
        // mixed prefixes combine correctly. For example, 2 µF at 10 V gives 0.5 · 2e-6 · 10 · 10 =
        // 1e-4 J.
        double scaledEnergy = ((1.0 / 2) * (capacitance) * Math.pow(10, exponents[capacitanceUnit]) * voltage * Math.pow(10, exponents[voltageUnit]) * voltage * Math.pow(10, exponents[voltageUnit]));
        // Q in coulombs from the same base-unit factors; 2 µF at 10 V gives 2e-5 C.
        scaledValue = capacitance * Math.pow(10, exponents[capacitanceUnit]) * voltage * Math.pow(10, exponents[voltageUnit]);
        // Prefix ladder: up to 9e-9, including zero and negatives, goes to n; (9e-9, 9e-6] to µ;
        // (9e-6, 9e-3] to m; (9e-3, 1e3] to the base unit; (1e3, 1e6) to k; [1e6, 1e9) to M; 1e9
        // and above to g. 2e-5 C falls in the m band and shows as 0.02mC with chargeUnit 3. NaN
        // matches no branch, so the field, unit and text stay as they were.
        if (scaledValue <= 9 * Math.pow(10, -9)) {
            scaledValue = scaledValue * Math.pow(10, 9);
            chargeButton.setText("Charge(Q)\n" + String.format("%.2f", scaledValue) + "nC");
            charge = scaledValue;
            chargeUnit = 1;

        } else if (scaledValue <= 9.0 * Math.pow(10, -6) && scaledValue > 9.0 * Math.pow(10, -9)) {
            scaledValue = scaledValue * Math.pow(10, 6);
            chargeButton.setText("Charge(Q)\n" + String.format("%.2f", scaledValue) + "\u00b5C");
            charge = scaledValue;
            chargeUnit = 2;

        } else if (scaledValue <= (9.0 * Math.pow(10, -3)) && scaledValue > (9.0 * Math.pow(10, -6))) {
            scaledValue = scaledValue * Math.pow(10, 3);
            chargeButton.setText("Charge(Q)\n" + String.format("%.2f", scaledValue) + "mC");
            charge = scaledValue;
            chargeUnit = 3;

        } else if (scaledValue <= (9 * Math.pow(10, 0)) && scaledValue > (9.0 * Math.pow(10, -3))) {
            scaledValue = scaledValue * Math.pow(10, 0);
            chargeButton.setText("Charge(Q)\n" + String.format("%.2f", scaledValue) + "C");
            charge = scaledValue;
            chargeUnit = 0;

        } else if (scaledValue > Math.pow(10, 0) && scaledValue <= Math.pow(10, 3)) {
            scaledValue = scaledValue / Math.pow(10, 0);
            chargeButton.setText("Charge(Q)\n" + String.format("%.2f", scaledValue) + "C");
            charge = scaledValue;
            chargeUnit = 0;
        } else if (scaledValue > Math.pow(10, 3) && scaledValue < Math.pow(10, 6)) {
            scaledValue = scaledValue / Math.pow(10, 3);
            chargeButton.setText("Charge(Q)\n" + String.format("%.2f", scaledValue) + "kC");
            charge = scaledValue;
            chargeUnit = 4;
        } else if (scaledValue >= Math.pow(10, 6) && scaledValue < Math.pow(10, 9)) {
            scaledValue = scaledValue / Math.pow(10, 6);
            chargeButton.setText("Charge(Q)\n" + String.format("%.2f", scaledValue) + "MC");
            charge = scaledValue;
            chargeUnit = 5;
        } else if (scaledValue >= Math.pow(10, 9)) {
            scaledValue = scaledValue / Math.pow(10, 9);
            chargeButton.setText("Charge(Q)\n" + String.format("%.2f", scaledValue) + "gC");
            charge = scaledValue;
            chargeUnit = 6;
        }
        // Energy goes through the same bands independently of charge, so the two can carry
        // different prefixes. For example, 1 µF at 1000 V gives Q = 1e-3 C, shown as 1.00mC, and E
        // = 0.5 J, shown as 0.50J.
        if (scaledEnergy <= 9 * Math.pow(10, -9)) {
            scaledEnergy = scaledEnergy * Math.pow(10, 9);
            energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "nJ");
            energy = scaledEnergy;
            energyUnit = 1;
        } else if (scaledEnergy <= 9.0 * Math.pow(10, -6) && scaledEnergy > 9.0 * Math.pow(10, -9)) {
            scaledEnergy = scaledEnergy * Math.pow(10, 6);
            energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "\u00b5J");
            energy = scaledEnergy;
            energyUnit = 2;
        } else if (scaledEnergy <= (9.0 * Math.pow(10, -3)) && scaledEnergy > (9.0 * Math.pow(10, -6))) {
            scaledEnergy = scaledEnergy * Math.pow(10, 3);
            energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "mJ");
            energy = scaledEnergy;
            energyUnit = 3;
        } else if (scaledEnergy <= (9 * Math.pow(10, 0)) && scaledEnergy > (9.0 * Math.pow(10, -3))) {
            scaledEnergy = scaledEnergy * Math.pow(10, 0);
            energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "J");
            energy = scaledEnergy;
            energyUnit = 0;
        } else if (scaledEnergy > Math.pow(10, 0) && scaledEnergy <= Math.pow(10, 3)) {
            scaledEnergy = scaledEnergy / Math.pow(10, 0);
            energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "J");
            energy = scaledEnergy;
            energyUnit = 0;
        } else if (scaledEnergy > Math.pow(10, 3) && scaledEnergy < Math.pow(10, 6)) {
            scaledEnergy = scaledEnergy / Math.pow(10, 3);
            energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "kJ");
            energy = scaledEnergy;
            energyUnit = 4;
        } else if (scaledEnergy >= Math.pow(10, 6) && scaledEnergy < Math.pow(10, 9)) {
            scaledEnergy = scaledEnergy / Math.pow(10, 6);
            energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "MJ");
            energy = scaledEnergy;
            energyUnit = 5;
        } else if (scaledEnergy >= Math.pow(10, 9)) {
            scaledEnergy = scaledEnergy / Math.pow(10, 9);
            energyButton.setText("Energy(E)\n" + String.format("%.2f", scaledEnergy) + "GJ");
            energy = scaledEnergy;
            energyUnit = 6;
        }

    }

    // Capacitance from charge and voltage: C = Q / V
    void capacitanceFromCharge() {
        // Q and V are both in base units here, so C comes out in farads. A voltage of zero gives
        // an infinite result, or NaN when the charge is also zero.
        capacitance = ((charge * Math.pow(10, exponents[chargeUnit])) / (voltage * Math.pow(10, exponents[voltageUnit])));

        // capacitance already holds the raw farad value. If no band matches, which happens only
        // for NaN, that raw value stays paired with the old capacitanceUnit and the label is not
        // rewritten.
        scaledValue = capacitance;
        // Same bands as perform(). For example, 2e-6 F lies in (9e-9, 9e-6] and becomes 2.000µF
        // with capacitanceUnit 2.
        if (scaledValue <= 9 * Math.pow(10, -9)) {
            scaledValue = scaledValue * Math.pow(10, 9);
            // Capacitance is shown with three decimals, while voltage, charge and energy use two;
            // capacitanceUnits[1] supplies the nano label.
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", scaledValue) + capacitanceUnits[1]);

            capacitanceUnit = 1;
            capacitance = scaledValue;
        } else if (scaledValue <= 9 * Math.pow(10, -6) && scaledValue > 9 * Math.pow(10, -9)) {
            scaledValue = scaledValue * Math.pow(10, 6);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", scaledValue) + capacitanceUnits[2]);
            capacitanceUnit = 2;
            capacitance = scaledValue;
        } else if (scaledValue <= 9 * Math.pow(10, -3) && scaledValue > 9 * Math.pow(10, -6)) {
            scaledValue = scaledValue * Math.pow(10, 3);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", scaledValue) + capacitanceUnits[3]);
            capacitanceUnit = 3;
            capacitance = scaledValue;
        } else if (scaledValue <= 9 * Math.pow(10, 0) && scaledValue > 9 * Math.pow(10, -3)) {
            scaledValue = scaledValue * Math.pow(10, 0);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", scaledValue) + capacitanceUnits[0]);
            capacitanceUnit = 0;
            capacitance = scaledValue;
        } else if (scaledValue > Math.pow(10, 0) && scaledValue <= Math.pow(10, 3)) {
            scaledValue = scaledValue / Math.pow(10, 0);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", scaledValue) + capacitanceUnits[0]);
            capacitanceUnit = 0;
            capacitance = scaledValue;
        } else if (scaledValue > Math.pow(10, 3) && scaledValue < Math.pow(10, 6)) {
            scaledValue = scaledValue / Math.pow(10, 3);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", scaledValue) + capacitanceUnits[4]);
            capacitanceUnit = 4;
            capacitance = scaledValue;
        } else if (scaledValue >= Math.pow(10, 6) && scaledValue < Math.pow(10, 9)) {
            scaledValue = scaledValue / Math.pow(10, 6);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", scaledValue) + capacitanceUnits[5]);
            capacitanceUnit = 5;
            capacitance = scaledValue;
        } else if (scaledValue >= Math.pow(10, 9)) {
            scaledValue = scaledValue / Math.pow(10, 9);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", scaledValue) + capacitanceUnits[6]);
            capacitanceUnit = 6;
            capacitance = scaledValue;
        }
    }

    // Voltage from charge and capacitance: V = Q / C
    void voltageFromCharge() {
        // V in volts from base-unit Q and C. For example, Q = 20 µC with C = 2 µF gives 10 V,
        // which the ladder puts in the (9, 1000] band as 10.00V with voltageUnit 0.
        voltage = ((charge * Math.pow(10, exponents[chargeUnit])) / (capacitance * Math.pow(10, exponents[capacitanceUnit])));
        double scaledVoltage = voltage;
        // The scaled value and its index are written back to voltage and voltageUnit, which
        // perform() reads right after this call in the charge handler.
        if (scaledVoltage <= 9 * Math.pow(10, -9)) {
            scaledVoltage = scaledVoltage * Math.pow(10, 9);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "nV");
            voltage = scaledVoltage;
            voltageUnit = 1;
        } else if (scaledVoltage <= 9.0 * Math.pow(10, -6) && scaledVoltage > 9.0 * Math.pow(10, -9)) {
            scaledVoltage = scaledVoltage * Math.pow(10, 6);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "\u00b5V");
            voltage = scaledVoltage;
            voltageUnit = 2;
        } else if (scaledVoltage <= (9.0 * Math.pow(10, -3)) && scaledVoltage > (9.0 * Math.pow(10, -6))) {
            scaledVoltage = scaledVoltage * Math.pow(10, 3);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "mV");
            voltage = scaledVoltage;
            voltageUnit = 3;
        } else if (scaledVoltage <= (9 * Math.pow(10, 0)) && scaledVoltage > (9.0 * Math.pow(10, -3))) {
            scaledVoltage = scaledVoltage * Math.pow(10, 0);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "V");
            voltage = scaledVoltage;
            voltageUnit = 0;
        } else if (scaledVoltage > Math.pow(10, 0) && scaledVoltage <= Math.pow(10, 3)) {
            scaledVoltage = scaledVoltage / Math.pow(10, 0);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "V");
            voltage = scaledVoltage;
            voltageUnit = 0;
        } else if (scaledVoltage > Math.pow(10, 3) && scaledVoltage < Math.pow(10, 6)) {
            scaledVoltage = scaledVoltage / Math.pow(10, 3);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "kV");
            voltage = scaledVoltage;
            voltageUnit = 4;
        } else if (scaledVoltage >= Math.pow(10, 6) && scaledVoltage < Math.pow(10, 9)) {
            scaledVoltage = scaledVoltage / Math.pow(10, 6);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "MV");
            voltage = scaledVoltage;
            voltageUnit = 5;
        } else if (scaledVoltage >= Math.pow(10, 9)) {
            scaledVoltage = scaledVoltage / Math.pow(10, 9);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "GV");
            voltage = scaledVoltage;
            voltageUnit = 6;
        }
    }

    // Capacitance from energy and voltage: C = 2E / V^2
    void capacitanceFromEnergy() {
        // Math.pow(10, 2 · exponent) scales V² in one step. For example, 1 mJ at 10 V gives C = 2
        // · 1e-3 / 100 = 2e-5 F.
        capacitance = ((energy * Math.pow(10, exponents[energyUnit])) * 2 / (voltage * voltage * Math.pow(10, exponents[voltageUnit] * 2)));
        // capacitance is rescaled in place. 2e-5 F is above 9e-6, so it becomes 0.020mF with
        // capacitanceUnit 3, and perform() then turns it back into 1.00mJ.
        if (capacitance <= Math.pow(10, -9) * 9) {
            capacitance = capacitance * Math.pow(10, 9);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", capacitance) + capacitanceUnits[1]);
            capacitanceUnit = 1;
        } else if (capacitance <= Math.pow(10, -6) * 9 && capacitance > Math.pow(10, -9) * 9) {
            capacitance = capacitance * Math.pow(10, 6);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", capacitance) + capacitanceUnits[2]);
            capacitanceUnit = 2;

        } else if (capacitance <= Math.pow(10, -3) * 9 && capacitance > Math.pow(10, -6) * 9) {
            capacitance = capacitance * Math.pow(10, 3);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", capacitance) + capacitanceUnits[3]);
            capacitanceUnit = 3;
        } else if (capacitance <= Math.pow(10, 0) * 9 && capacitance > Math.pow(10, -3) * 9) {
            capacitance = capacitance * Math.pow(10, 0);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", capacitance) + capacitanceUnits[0]);
            capacitanceUnit = 0;
        } else if (capacitance > Math.pow(10, 0) && capacitance <= Math.pow(10, 3)) {
            capacitance = capacitance / Math.pow(10, 0);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", capacitance) + capacitanceUnits[0]);
            capacitanceUnit = 0;
        } else if (capacitance > Math.pow(10, 3) && capacitance < Math.pow(10, 6)) {
            capacitance = capacitance / Math.pow(10, 3);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", capacitance) + capacitanceUnits[4]);
            capacitanceUnit = 4;
        } else if (capacitance >= Math.pow(10, 6) && capacitance < Math.pow(10, 9)) {
            capacitance = capacitance / Math.pow(10, 6);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", capacitance) + capacitanceUnits[5]);
            capacitanceUnit = 5;
        } else if (capacitance >= Math.pow(10, 9)) {
            capacitance = capacitance / Math.pow(10, 9);
            capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f", capacitance) + capacitanceUnits[6]);
            capacitanceUnit = 6;
        }
    }

    // Voltage from energy and capacitance: V = sqrt(2E / C)
    void voltageFromEnergy() {
        // V = sqrt(2E/C) in volts. For example, 25 J with 2 F gives sqrt(25) = 5 V, shown as
        // 5.00V. An energy and capacitance of opposite sign give a negative argument and NaN,
        // which matches no band below, so the raw NaN stays in voltage.
        voltage = Math.sqrt(((energy * Math.pow(10, exponents[energyUnit])) * 2 / (capacitance * Math.pow(10, exponents[capacitanceUnit]))));
        double scaledVoltage = voltage;
        // Same bands as perform(). The scaled result and its index replace voltage and
        // voltageUnit, which perform() reads next.
        if (scaledVoltage <= 9 * Math.pow(10, -9)) {
            scaledVoltage = scaledVoltage * Math.pow(10, 9);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "nV");
            voltage = scaledVoltage;
            voltageUnit = 1;
        } else if (scaledVoltage <= 9.0 * Math.pow(10, -6) && scaledVoltage > 9.0 * Math.pow(10, -9)) {
            scaledVoltage = scaledVoltage * Math.pow(10, 6);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "\u00b5V");
            voltage = scaledVoltage;
            voltageUnit = 2;
        } else if (scaledVoltage <= (9.0 * Math.pow(10, -3)) && scaledVoltage > (9.0 * Math.pow(10, -6))) {
            scaledVoltage = scaledVoltage * Math.pow(10, 3);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "mV");
            voltage = scaledVoltage;
            voltageUnit = 3;
        } else if (scaledVoltage <= (9 * Math.pow(10, 0)) && scaledVoltage > (9.0 * Math.pow(10, -3))) {
            scaledVoltage = scaledVoltage * Math.pow(10, 0);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "V");
            voltage = scaledVoltage;
            voltageUnit = 0;
        } else if (scaledVoltage > Math.pow(10, 0) && scaledVoltage <= Math.pow(10, 3)) {
            scaledVoltage = scaledVoltage / Math.pow(10, 0);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "V");
            voltage = scaledVoltage;
            voltageUnit = 0;
        } else if (scaledVoltage > Math.pow(10, 3) && scaledVoltage < Math.pow(10, 6)) {
            scaledVoltage = scaledVoltage / Math.pow(10, 3);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "kV");
            voltage = scaledVoltage;
            voltageUnit = 4;
        } else if (scaledVoltage >= Math.pow(10, 6) && scaledVoltage < Math.pow(10, 9)) {
            scaledVoltage = scaledVoltage / Math.pow(10, 6);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "MV");
            voltage = scaledVoltage;
            voltageUnit = 5;
        } else if (scaledVoltage >= Math.pow(10, 9)) {
            scaledVoltage = scaledVoltage / Math.pow(10, 9);
            voltageButton.setText("Voltage(V)\n" + String.format("%.2f", scaledVoltage) + "GV");
            voltage = scaledVoltage;
            voltageUnit = 6;
        }
    }

    /**
     * Saves the four button texts together with every value/unit pair. The texts have to be stored
     * because nothing recomputes the labels when the screen is restored.
     */
    protected void onSaveInstanceState(Bundle outState) {

        String strV = capacitanceButton.getText().toString();
        String strI = voltageButton.getText().toString();
        String strR = chargeButton.getText().toString();
        String strP = energyButton.getText().toString();

        // These key strings are shared with onRestoreInstanceState; renaming a key on one side
        // only loses that label on re-creation.
        outState.putString("V", strV);
        outState.putString("I", strI);
        outState.putString("R", strR);
        outState.putString("P", strP);

        // Each number is saved with its unit index, because the number means nothing without
        // exponents[unit].
        outState.putDouble("cu", capacitance);
        outState.putInt("cuu", capacitanceUnit);
        outState.putDouble("vo", voltage);
        outState.putInt("vou", voltageUnit);
        outState.putDouble("re", charge);
        outState.putInt("reu", chargeUnit);
        outState.putDouble("po", energy);
        outState.putInt("pou", energyUnit);

        super.onSaveInstanceState(outState);
    }

    /**
     * Called after onCreate has found the buttons, so the setText calls below have views to write
     * into. The restored pairs let later calculations continue from the previous values.
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        String sv = savedInstanceState.getString("V");
        String si = savedInstanceState.getString("I");
        String sr = savedInstanceState.getString("R");
        String sp = savedInstanceState.getString("P");
        // Bundle.getDouble and getInt return 0 for a missing key, which would leave a zero value
        // paired with the base unit.
        capacitance = savedInstanceState.getDouble("cu");
        capacitanceUnit = savedInstanceState.getInt("cuu");
        voltage = savedInstanceState.getDouble("vo");
        voltageUnit = savedInstanceState.getInt("vou");
        charge = savedInstanceState.getDouble("re");
        chargeUnit = savedInstanceState.getInt("reu");
        energy = savedInstanceState.getDouble("po");
        energyUnit = savedInstanceState.getInt("pou");

        // Restores the formatted labels exactly as saved, which may be either raw typed values or
        // ladder output.
        capacitanceButton.setText(sv);
        voltageButton.setText(si);
        chargeButton.setText(sr);
        energyButton.setText(sp);

        super.onRestoreInstanceState(savedInstanceState);
    }

}
