/*
 * Holds a named list of index/value samples plus offset, label and order settings, and prints the
 * name followed by each sample.
 */
package chartdata;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public abstract class Curve
{
    public String name;
    public int offset = 0;
    public String label = null;
    public int order = 0;
    
    public ArrayList<Sample> samples = new ArrayList<Sample>();

    public static class Sample
    {
        public int index;
        public float value;
    }

    @Override
    public String toString()
    {
        String ss = name;
        // The pattern keeps at most two decimals and drops trailing zeros: 3.14159 prints as 3.14
        // and 2.0 prints as 2.
        NumberFormat df = new DecimalFormat("##.##");
        
        for (Sample sa : samples) {
            ss += "[" + sa.index + " , " + df.format(sa.value) + "] ";
        }
        return ss;
    }
}
