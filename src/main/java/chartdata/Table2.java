/*
 * Labelled table whose rows pair an id with a float row in matrix, plus weights, an enabled flag
 * and a threshold that starts as NaN. toString prints the first count rows.
 */
package chartdata;

import java.text.DecimalFormat;

public abstract class Table2
{
    public String label;
    public int count;
    public int offset = 0;
    public int ids[] = new int[10];
    public float matrix[][] = new float[10][3];
    public float weights[] = new float[3];
    public boolean enabled = false;
    public float threshold = Float.NaN;
    
    @Override
    public String toString()
    {
        String ss = label;
        DecimalFormat df = new DecimalFormat("##.##");
        
        for (int i = 0; i < count; i++) {
            ss += "[" + ids[i] + " ,";
            // Every value in the row is printed, so id 7 with the row {1, 2.5, 0} gives "[7 , 1
            // 2.5 0] ".
            for (float v : matrix[i]) {
                ss += " " + df.format(v);
            }
            ss += "] ";
        }
        return ss;
    }
    
}
