/*
 * Parallel arrays hold index/value pairs. toString prints the label and then the first count
 * pairs.
 */
package chartdata;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public abstract class Series
{
    public String label;
    public int count;
    public int indices[] = new int[10];
    public float values[] = new float[10];
    
    @Override
    public String toString()
    {
        String ss = label;
        NumberFormat df = new DecimalFormat("##.##");
        
        // count must not exceed either array's length, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            ss += "[" + indices[i] + " , " + df.format(values[i]) + "] ";
        }
        return ss;
    }
    
}
