/*
 * Abstract source that fills a given array with values, floats or derivatives at a double index.
 */
package chartdata;

public abstract class Sampler
{
    public Sampler() {}
    
    abstract public void fillValues(double index,double samples[]);
    
    abstract public void fillFloats(double index,float samples[]);
    
    abstract public void fillDerivatives(double index,double samples[]);
}
