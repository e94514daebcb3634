/* Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB code with GNU Octave. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * A component object that calls MATLAB functions through its runtime.
 */
public abstract class MWComponentInstance<T> implements Disposable
{
  protected final MWMCR fMCR;

  protected MWComponentInstance(MWMCR mcr)
  {
    fMCR = mcr;
  }

  public void dispose()
  {
    fMCR.dispose();
  }
}
