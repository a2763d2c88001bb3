/*
 * Holds a quantity as packs plus loose units with a pack size, together with a typed "packs.units"
 * text. normalize compares the two and stores the shortfall in units and remainder, which stay 0
 * until it runs.
 */
package com.fenmelor.pic.util;

public class QuantityBreakdown {
    public int units;
    public String text;
    public int unitsPerPack;
    public int packs;
    public int looseUnits;
    public int remainder;

    public QuantityBreakdown(String text, int unitsPerPack, int packs, int looseUnits) {
        this.text = text;
        this.unitsPerPack = unitsPerPack;
        this.packs = packs;
        this.looseUnits = looseUnits;
    }

    public int getUnits() {
        return units;
    }

    public int getLooseUnits() {
        return looseUnits;
    }

    public int getRemainder() {
        return remainder;
    }

    // Parses "packs.units" from the text and stores how far it falls short of the current quantity
    public QuantityBreakdown normalize() {
        // A comma works as the separator too. Parts past the second are ignored, and a non-numeric
        // part makes parseInt throw.
        String normalized = text.replace(',', '.');
        String parts[] = NumberUtils.splitByChar(normalized, '.');

        String wholePartText = parts[0];
        if (wholePartText.equals("") || wholePartText.equals("-")) {
            wholePartText = "0";
        }

        String decimalPartText;
        if (parts.length > 1) {
            decimalPartText = parts[1];
        } else {
            decimalPartText = "0";
        }

        // A leading minus makes both parts negative: with 12 per pack, "-1.2" is -12 - 2 = -14
        // units.
        if (this.text.startsWith("-")) {
            decimalPartText = "-"+decimalPartText;
        }

        if (decimalPartText.equals("") || decimalPartText.equals("-")) {
            decimalPartText = "0";
        }

        int wholePart = Integer.parseInt(wholePartText);
        int decimalPart = Integer.parseInt(decimalPartText);

        // Take 12 per pack, 3 packs and 4 loose, so the current value is 40. Text "2.5" gives 29,
        // a shortfall of 11, which sets units 0 and remainder 11. A new value at or above the
        // current one leaves both at 0.
        int currentValue = ((packs * unitsPerPack)+looseUnits);
        int newValue = wholePart*unitsPerPack+decimalPart;

        int diff = 0;

        if (currentValue > newValue) {
            diff = currentValue - newValue;
        }

        // This local shadows the packs field, which keeps its constructed value. With a pack size
        // of 0, units and remainder both become the whole shortfall.
        int packs = 0;

        if (unitsPerPack != 0) {
            packs = diff / unitsPerPack;
        } else {
            packs = diff;
        }

        int loose = diff-(unitsPerPack*packs);

        units = packs <= 0 ? 0 : packs;
        remainder = loose > 0 ? loose : 0;

        return this;
    }
}
