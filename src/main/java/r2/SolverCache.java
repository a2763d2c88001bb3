/*
 * Groups three object pools of 256 slots each, two for rows and one for variables, with a 32-slot
 * array of indexed variables for the solver to share.
 */
package r2;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;

/**
 * Object pools shared by the solver and its variables.
 */
public class SolverCache {

  public Pool<ArrayRow> arrayRowPool = new SimplePool<ArrayRow>(256);
  public Pool<ArrayRow> optimizedArrayRowPool = new SimplePool<ArrayRow>(256);
  public Pool<SolverVariable> solverVariablePool = new SimplePool<SolverVariable>(256);
  public SolverVariable[] indexedVariables = new SolverVariable[32];
}
